package com.jallalix.alphy.message.bean;

/**
 * Rows of the message tab's fixed list (partner assistant, official news, system messages).
 */
public class MessageVO {

    public static class ItemMessageVO {
        //未读消息数量
        private int num;

        public ItemMessageVO(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }
    }
}
