/*
 * Response for a post list that carries the posts, page info and a list of users.
 */
package com.jallalix.alphy.find.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 热门、附近、关注列表vo
 */
public class HotAndNearbyVO extends BaseVo {
    private List<HotAndNearbyItemVo> list;
    private PageBean page;
    private List<HostUserBean> host_user;

    public List<HotAndNearbyItemVo> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public List<HostUserBean> getHost_user() {
        return host_user;
    }

    /**
     * p and items come from the response and are only read here.
     */
    public static class PageBean {
        private int p;
        private int items;

        public int getP() {
            return p;
        }

        public int getItems() {
            return items;
        }
    }
}
