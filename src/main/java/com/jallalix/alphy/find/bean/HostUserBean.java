/*
 * Read-only user entry with an id, a nickname and an avatar.
 */
package com.jallalix.alphy.find.bean;

/**
 * 热门达人
 */
public class HostUserBean {
    private String user_id;
    private String nick_name;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
