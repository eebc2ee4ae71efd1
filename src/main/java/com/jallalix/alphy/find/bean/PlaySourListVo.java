/*
 * Response listing a post's rewards, each with the giver's avatar, nickname, time, message and
 * amount.
 */
package com.jallalix.alphy.find.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 动态的打赏列表vo：/Reward/userlist 的返回
 */
public class PlaySourListVo extends BaseVo {
    private List<ItemPlaySourListVo> list;

    public List<ItemPlaySourListVo> getList() {
        return list;
    }

    public static class ItemPlaySourListVo {
        private String avatar;
        private String nick_name;
        private String add_time;
        private String content;
        /**
         * amount is a String, so it can be shown as sent, but arithmetic on it needs parsing
         * first.
         */
        private String amount;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public String getAmount() {
            return amount;
        }
    }
}
