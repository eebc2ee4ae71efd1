/*
 * Response object wrapping the list of popular users; toString prints that list through each
 * element's own toString.
 */
package com.jallalix.alphy.find.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 热门达人vo
 */

public class HotUserVo extends BaseVo {
    private List<HostUserBean> user;

    public List<HostUserBean> getUser() {
        return user;
    }

    public void setUser(List<HostUserBean> user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "HotUserVo{" +
                "user=" + user +
                '}';
    }
}
