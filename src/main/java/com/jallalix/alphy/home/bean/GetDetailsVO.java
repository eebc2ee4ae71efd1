/*
 * Holds one page of a red-packet claim list: a list of claimers, each with avatar, id, nickname,
 * time and amount, plus a page object with a single number p. The class declares only getters and
 * no setters or constructors.
 */
package com.jallalix.alphy.home.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 红包领取详情列表vo
 */
public class GetDetailsVO extends BaseVo {
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * An int, so it reads 0 until a value is set.
         */
        private int p;

        public int getP() {
            return p;
        }
    }

    public static class ListBean {
        private String avatar;
        private String user_id;
        private String nick_name;
        private String add_time;
        /**
         * The amount is kept as text, so no number parsing or rounding happens here.
         */
        private String amount;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAmount() {
            return amount;
        }
    }
}
