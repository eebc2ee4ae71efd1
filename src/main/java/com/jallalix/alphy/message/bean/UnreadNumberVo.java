/*
 * Holds three unread-message counts, partner, invite and platform, as plain ints on top of BaseVo;
 * each stays 0 until it is set.
 */
package com.jallalix.alphy.message.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

public class UnreadNumberVo extends BaseVo {
    //合伙人未读消息数量
    private int partner;
    //系统消息邀请消息未读数量
    private int invite;
    //官方未读消息数量
    private int platform;

    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public int getInvite() {
        return invite;
    }

    public void setInvite(int invite) {
        this.invite = invite;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
