/*
 * Holds a list of one person's posts on top of BaseVo's fields. Each post has an id, category,
 * time, location, attachment count, cover and content.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 指定人的发布列表（/Visitor/mychats）
 */
public class PublicListVO extends BaseVo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String chat_id;
        /**
         * The int fields stay 0 when never set, and the string fields stay null.
         */
        private int category;
        private String add_time;
        private String location;
        private int attach_count;
        private String cover;
        private String content;

        public String getChat_id() {
            return chat_id;
        }

        public int getCategory() {
            return category;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getLocation() {
            return location;
        }

        public int getAttach_count() {
            return attach_count;
        }

        public String getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }
    }
}
