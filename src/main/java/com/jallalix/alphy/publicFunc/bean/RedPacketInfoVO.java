/*
 * Describes an opened red packet: whether the current user got a share and how much, and the
 * packet's post with its author, counters, comments and attachments. It also lists the users who
 * received shares. Every nested class implements Serializable so the whole graph can be written as
 * one object. That also requires the referenced AttachBean and CommentItem to be serializable.
 */
package com.jallalix.alphy.publicFunc.bean;

import com.jallalix.alphy.find.bean.AttachBean;
import com.jallalix.alphy.find.bean.CommentItem;

import java.io.Serializable;
import java.util.List;

/**
 * 打开红包/红包详情vo
 */
public class RedPacketInfoVO extends BaseVo implements Serializable {
    /**
     * 0:领取成功 其他:红包已领完
     */
    private int out;
    /**
     * 当前用户领取到的金额
     */
    private double receiveAmount;
    private ChatBean chat;
    private List<ReceiveuserBean> receiveuser;

    public int getOut() {
        return out;
    }

    /**
     * Numeric, unlike the string amount fields in ChatBean, so it needs formatting before display.
     */
    public double getReceiveAmount() {
        return receiveAmount;
    }

    public ChatBean getChat() {
        return chat;
    }

    public List<ReceiveuserBean> getReceiveuser() {
        return receiveuser;
    }

    /**
     * Only the like, collect and comment flags and counters have setters, so they are the fields
     * callers can change after parsing; the amounts are kept as the strings received.
     */
    public static class ChatBean implements Serializable {
        private String chat_id;
        private UserBean user;
        /**
         * 0: 附近;1: 城市;2: 全国;3: 超级
         */
        private int type;
        private int receive;
        private int count;
        private String receive_amount;
        private String amount;
        private float rate;
        private String content;
        private String link;
        private int like;
        private int likes;
        private int collect;
        private int collects;
        private int comments;
        private int shares;
        /**
         * comment holds the comment objects themselves, while comments is only an int count.
         */
        private List<CommentItem> comment;
        private List<AttachBean> attach;

        public String getChat_id() {
            return chat_id;
        }

        public UserBean getUser() {
            return user;
        }

        public int getType() {
            return type;
        }

        public int getReceive() {
            return receive;
        }

        public int getCount() {
            return count;
        }

        public String getReceive_amount() {
            return receive_amount;
        }

        public String getAmount() {
            return amount;
        }

        public float getRate() {
            return rate;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getCollects() {
            return collects;
        }

        public void setCollects(int collects) {
            this.collects = collects;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getShares() {
            return shares;
        }

        public List<CommentItem> getComment() {
            return comment;
        }

        public List<AttachBean> getAttach() {
            return attach;
        }
    }

    /**
     * Author of the post; toString prints all four fields in a fixed format.
     */
    public static class UserBean implements Serializable {
        private String user_id;
        private String nick_name;
        private String avatar;
        private String sign;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSign() {
            return sign;
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "user_id='" + user_id + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }

    /**
     * Minimal entry for a receiving user, with only an id and an avatar.
     */
    public static class ReceiveuserBean implements Serializable {
        private String user_id;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
