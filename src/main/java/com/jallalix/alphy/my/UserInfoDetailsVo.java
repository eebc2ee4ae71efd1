/*
 * Holds one user's profile-page response on top of BaseVo: a nested UserBean with identity, counts
 * and labels, plus a list of photo strings. Field names mirror the response keys in snake_case
 * because no mapping annotations are present. Only follow and avatar have setters, so those two
 * are the values the app can change on a loaded object.
 */
package com.jallalix.alphy.my;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.util.List;

/**
 * 个人主页vo（/Visitor/homepage）
 */
public class UserInfoDetailsVo extends BaseVo {

    private UserBean user;
    private List<String> photo;

    public UserBean getUser() {
        return user;
    }

    public List<String> getPhoto() {
        return photo;
    }

    @Override
    public String toString() {
        // The user part prints through UserBean.toString, so log output shows only that class's
        // printed fields.
        return "UserInfoDetailsVo{" +
                "user=" + user +
                ", photo=" + photo +
                '}';
    }

    public static class UserBean {
        private String user_id;
        private int follow;
        private String nick_name;
        private String avatar;
        private int sex;
        private String sign;
        private String background_image;
        private String king_code;
        private String city;
        /**
         * The four counts are long, so totals above the int range still fit.
         */
        private long heats;
        private long follows;
        private long fans;
        private long friends;
        private List<String> label;

        public String getUser_id() {
            return user_id;
        }

        public int getFollow() {
            return follow;
        }

        /**
         * Changes the loaded object only; nothing in this class sends the value anywhere.
         */
        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getSign() {
            return sign;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getKing_code() {
            return king_code;
        }

        public String getCity() {
            return city;
        }

        public long getHeats() {
            return heats;
        }

        public long getFollows() {
            return follows;
        }

        public long getFans() {
            return fans;
        }

        public long getFriends() {
            return friends;
        }

        public List<String> getLabel() {
            return label;
        }

        @Override
        public String toString() {
            // Prints six of the fourteen fields: user_id, follow, nick_name, avatar, sex and city.
            // Sign, background image, king_code, the four counts and label are left out.
            return "UserBean{" +
                    "user_id='" + user_id + '\'' +
                    ", follow=" + follow +
                    ", nick_name='" + nick_name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", sex=" + sex +
                    ", city='" + city + '\'' +
                    '}';
        }
    }
}
