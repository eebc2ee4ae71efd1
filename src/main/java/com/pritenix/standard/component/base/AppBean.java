/*
 * A serializable holder of string fields for one user and one app: the app's package name, app
 * type and industry type, plus a system number, user id, user name, user note and a second
 * user-linked id. The three-argument constructor fills only the app fields. init fills only the
 * user id, name and note, and the remaining values come from setters. No field is validated, so
 * any of them may stay null.
 */
package com.pritenix.standard.component.base;

import java.io.Serializable;

/**
 * 公共信息类
 *
 */
public class AppBean implements Serializable {
    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    /**
     * Set only through setSysNo; neither constructor nor init touches it.
     */
    private String sysNo;   // 系统号
    private String usrId;   // 用户ID
    private String usrMotorId;   // 用户小票机Id
    private String usrName;   // 用户名称
    private String usrNote;   // 用户备注

    private String packAgeName;   // 包名
    private String appType;   // app类型
    private String industrytype;   // industrytype行业

    public AppBean(){}

    /**
     * The user fields stay null until init or their setters are called.
     */
    public AppBean(String packAgeName, String appType, String industrytype){
        this.packAgeName = packAgeName;
        this.appType = appType;
        this.industrytype = industrytype;
    }

    /**
     * 初始化
     * @param usrId    编号
     * @param usrName  名称
     * @param usrNote  备注
     */
    public void init(String usrId, String usrName, String usrNote){
        // Leaves sysNo, usrMotorId and the app fields as they are, so calling it after the
        // constructor keeps both groups.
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
        // Leaves out sysNo and usrMotorId, so two beans that differ only in those fields print the
        // same.
        return "AppBean [packAgeName=" + packAgeName + ", appType=" + appType + ", industrytype=" + industrytype + ", usrId=" + usrId + ", usrName=" + usrName + ", usrNote=" + usrNote + "]";
    }
}
