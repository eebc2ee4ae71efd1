/*
 * Carries a list of users, each with id, nickname, signature and avatar, on top of BaseVo's
 * fields.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 好友、关注、粉丝列表vo
 */
public class FriendsVo extends BaseVo {

    private List<ItemFriendsVo> list;

    public List<ItemFriendsVo> getList() {
        return list;
    }

    public static class ItemFriendsVo {
        private String user_id;
        private String nick_name;
        private String sign;
        private String avatar;

        /**
         * Items have getters only, so they are read-only once filled.
         */
        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getSign() {
            return sign;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
