/*
 * Holds the code and msg fields shared by response objects, which subclasses extend with their own
 * payload.
 */
package com.jallalix.alphy.publicFunc.bean;

/**
 * 接口返回的公共部分：code（200成功，301登录失效）、msg
 */
public class BaseVo {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
