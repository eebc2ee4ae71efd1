/*
 * Serializable holder describing the running app (package name, app type, industry type) and the
 * logged-in user (id, name, note, a second id and sysNo). The three-argument constructor fills the
 * app part, init fills the user part, and a setter for each field covers single changes.
 */
package com.pritenix.standard.component.base.bean;

import java.io.Serializable;

/**
 *  应用程序信息描述类
 */
public class AppBean implements Serializable {
	private String packAgeName;   //包名
	private String appType;       // app类型
	private String industrytype;   // 行业类型
	private String usrId;   // 登陆的账号
	private String usrName; // 用户姓名
	private String usrNote; // 备注
	/**
	 * Neither constructor nor init sets this; only setUsrMotorId fills it.
	 */
	private String usrMotorId;//用户登录的id
	private String sysNo;
	
	
	public String getSysNo() {
		return sysNo;
	}
	public void setSysNo(String sysNo) {
		this.sysNo = sysNo;
	}
	/**
	 * Leaves every field null until setters or init run.
	 */
	public AppBean() {
	}
	
	/**
	 * 初始化车的包名和appType及industrytype
	 * @param packAgeName
	 * @param appType
	 * @param industrytype
	 */
	public AppBean(String packAgeName, String appType, String industrytype) {
		super();
		this.packAgeName = packAgeName;
		this.appType = appType;
		this.industrytype = industrytype;
	}

	/**
	 * 初始化 个人信息
	 * @param usrId
	 * @param usrName
	 * @param usrNote
	 */
	public void init(String usrId, String usrName, String usrNote) {
		// Touches only the three user fields, so app fields set by the constructor are kept.
		this.usrId = usrId;
		this.usrName = usrName;
		this.usrNote = usrNote;
	}


	public void setPackAgeName(String packAgeName) {
		this.packAgeName = packAgeName;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setIndustrytype(String industrytype) {
		this.industrytype = industrytype;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}

	public void setUsrName(String usrName) {
		this.usrName = usrName;
	}

	public void setUsrNote(String usrNote) {
		this.usrNote = usrNote;
	}

	public String getPackAgeName() {
		return packAgeName;
	}

	public String getAppType() {
		return appType;
	}

	public String getIndustrytype() {
		return industrytype;
	}

	public String getUsrId() {
		return usrId;
	}

	public String getUsrName() {
		return usrName;
	}

	public String getUsrNote() {
		return usrNote;
	}
	
	public String getUsrMotorId() {
		return usrMotorId;
	}
	
	public void setUsrMotorId(String usrMotorId) {
		this.usrMotorId = usrMotorId;
	}

	@Override
	public String toString() {
		// Leaves out usrMotorId and sysNo, so two beans that differ only there print the same.
		return "AppBean [packAgeName=" + packAgeName + ", appType=" + appType + ", industrytype=" + industrytype
				+ ", usrId=" + usrId + ", usrName=" + usrName + ", usrNote=" + usrNote + "]";
	}
}
