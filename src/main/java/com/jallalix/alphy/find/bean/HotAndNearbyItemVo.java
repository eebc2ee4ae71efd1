/*
 * One post as read from the server, with its author, attachments, comments and likers. like and
 * likes, collect and collects, reward and rewards, and comments are plain ints, each with its own
 * setter, so a caller can update the shown object in place. The nested UserBean and LikerBean,
 * like AttachBean and CommentItem, implement Serializable, which Java serialization of the whole
 * item requires.
 */
package com.jallalix.alphy.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 热门、附近、关注列表的一条动态；category 1 张三 2 服务 3 需求 4 红包
 */
public class HotAndNearbyItemVo implements Serializable {
    /**
     * chat_id is a long here, while CommentItem holds chat_id as a String, so comparing the two
     * needs a conversion.
     */
    private long chat_id;
    private int category;
    private String content;
    private String location;
    private String add_time;
    private int sees;
    private int comments;
    private int like;
    private int likes;
    private int collect;
    private int collects;
    private int reward;
    private int rewards;
    private UserBean user;
    /**
     * Any class placed in these lists must stay Serializable, or serializing the item fails.
     */
    private List<AttachBean> attach;
    private List<CommentItem> comment;
    private List<LikerBean> liker;
    /**
     * Stored on the item itself, so its value travels with the item when the item is serialized.
     */
    private boolean expand;

    public long getChat_id() {
        return chat_id;
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getSees() {
        return sees;
    }

    public int getComments() {
        return comments;
    }

    /**
     * Each setter changes one field only, so updating a pair such as like and likes takes two
     * calls.
     */
    public void setComments(int comments) {
        this.comments = comments;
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

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getRewards() {
        return rewards;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public UserBean getUser() {
        return user;
    }

    public List<AttachBean> getAttach() {
        return attach;
    }

    public List<CommentItem> getComment() {
        return comment;
    }

    public List<LikerBean> getLiker() {
        return liker;
    }

    public void setLiker(List<LikerBean> liker) {
        this.liker = liker;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Lists only some fields and leaves out attachments, comments, likers and the other counters,
     * so logs of it omit them.
     */
    @Override
    public String toString() {
        return "HotAndNearbyItemVo{" +
                "chat_id=" + chat_id +
                ", category=" + category +
                ", content='" + content + '\'' +
                ", user=" + user +
                ", like=" + like +
                ", likes=" + likes +
                ", comments=" + comments +
                '}';
    }

    /**
     * Author of the post; follow is the only field with a setter, so a follow change can be
     * written onto the shown item.
     */
    public static class UserBean implements Serializable {
        private String user_id;
        private String nick_name;
        private String avatar;
        private String sign;
        private int sex;
        private int follow;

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

        public int getSex() {
            return sex;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "user_id='" + user_id + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", follow=" + follow +
                    '}';
        }
    }

    /**
     * Unlike UserBean, every field here has a setter.
     */
    public static class LikerBean implements Serializable {
        private String user_id;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
