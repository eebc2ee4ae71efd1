/*
 * Holds a list of entries on top of BaseVo's fields. Each entry has its own content, cover and
 * author fields plus a nested ChatBean with its own content and cover. ChatBean is shared, because
 * PlaySourListVo uses MyRedPacketVo.ChatBean for its chat field, so changing it affects both
 * responses.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 我的红包列表（发出的、收到的），也用于我的收藏
 */
public class MyRedPacketVo extends BaseVo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        // The list part prints through ListBean.toString, so each entry shows only chat_id and
        // content.
        return "MyRedPacketVo{code=" + getCode() + ", msg='" + getMsg() + "', list=" + list + "}";
    }

    public static class ListBean {
        private String chat_id;
        private String content;
        private String cover;
        private String avatar;
        private String nick_name;
        /**
         * category and attach_count are ints and stay 0 when never set.
         */
        private int category;
        private int attach_count;
        private String add_time;
        private ChatBean chat;

        public String getChat_id() {
            return chat_id;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getCategory() {
            return category;
        }

        public int getAttach_count() {
            return attach_count;
        }

        public String getAdd_time() {
            return add_time;
        }

        public ChatBean getChat() {
            return chat;
        }

        @Override
        public String toString() {
            // Leaves out everything but chat_id and content to keep list logs short.
            return "{chat_id=" + chat_id + ", content=" + content + "}";
        }
    }

    public static class ChatBean {
        private String content;
        private String cover;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }
    }
}
