/*
 * Holds a list of reward entries on top of BaseVo's fields. Each entry has a chat id, an avatar,
 * an amount kept as text and the related chat.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 我的打赏列表（发出的、收到的）
 */
public class PlaySourListVo extends BaseVo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "PlaySourListVo{code=" + getCode() + ", msg='" + getMsg() + "', list=" + list + "}";
    }

    public static class ListBean {
        private String chat_id;
        private String avatar;
        private String amount;
        /**
         * Uses MyRedPacketVo.ChatBean, so this list and the red-packet list share one chat shape.
         */
        private MyRedPacketVo.ChatBean chat;

        public String getChat_id() {
            return chat_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAmount() {
            return amount;
        }

        public MyRedPacketVo.ChatBean getChat() {
            return chat;
        }

        @Override
        public String toString() {
            // Prints only chat_id and amount, which is what the outer toString shows for each
            // entry.
            return "{chat_id=" + chat_id + ", amount=" + amount + "}";
        }
    }
}
