/*
 * Holds a user profile with getters only. It keeps text fields, sex as an int, an int partner
 * flag, an IM token and an array of labels.
 */
package com.jallalix.alphy.login.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * Answer of /Privilege/login: the session token and the user's profile.
 */
public class UserInfoVO extends BaseVo {
    private String uuid;
    private String nick_name;
    private String avatar;
    /**
     * Sex is a plain int; this class does not fix which values mean what.
     */
    private int sex;
    private String birth;
    private String user_id;
    private String background_image;
    private String city;
    private String invite_code;
    private String sign;
    //是否是合伙人，非0即是
    private int partner;
    //融云Token
    private String imkey;
    /**
     * getLabel returns this array itself, so a caller that changes its elements changes this
     * object.
     */
    private String[] label;

    public String getUuid() {
        return uuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getCity() {
        return city;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getSign() {
        return sign;
    }

    public int getPartner() {
        return partner;
    }

    public String getImkey() {
        return imkey;
    }

    public String[] getLabel() {
        return label;
    }
}
