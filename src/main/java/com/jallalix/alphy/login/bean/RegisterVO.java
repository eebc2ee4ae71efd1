package com.jallalix.alphy.login.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * Answer of /Privilege/register. After a successful registration the screen fills in the phone
 * and the password and posts it on EventBus, so the login screen can fill its fields.
 */
public class RegisterVO extends BaseVo {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
