/*
 * Single callback for classes that run their own version check.
 */
package com.pritenix.standard.component.checkVersion;

public interface CheckOtherVersionInterface {
	
	/**
	 * 检查版本  
	 * 如果本地已有最新版本且从服务器下载的版本不相同  则弹出更新提示框进行更新
	 */
	void checkVersion();
}
