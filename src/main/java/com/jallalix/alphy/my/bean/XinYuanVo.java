/*
 * Wraps one wish card on top of BaseVo's fields. The card has an id, a type, a like count and
 * content.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * 心愿卡（/Wishcard/card），没有设置时 card 为空
 */
public class XinYuanVo extends BaseVo {

    private CardBean card;

    /**
     * Check for null before reading the card's fields.
     */
    public CardBean getCard() {
        return card;
    }

    public static class CardBean {
        private String id;
        private int type;
        private int likes;
        private String content;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getLikes() {
            return likes;
        }

        public String getContent() {
            return content;
        }
    }
}
