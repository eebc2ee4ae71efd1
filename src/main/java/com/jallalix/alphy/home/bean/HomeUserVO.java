/*
 * Models the home-page response read through Gson: five lists of ItemUserVO, three of them per
 * red-packet category plus a user list and a red-packet list. Each item carries ids, coordinates,
 * display strings and an optional nested UserBean. Field names follow the JSON keys in snake_case,
 * since Gson matches keys to field names unless a @SerializedName overrides it, as UserBean does
 * for two of its fields.
 */
package com.jallalix.alphy.home.bean;

import com.google.gson.annotations.SerializedName;
import com.jallalix.alphy.publicFunc.bean.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 主页item 用户资料数据
 */
public class HomeUserVO extends BaseVo {
    /**
     * Values compared against ItemUserVO.type; an item built with the five-argument constructor
     * keeps type 0, which matches neither.
     */
    public static final int USER_TYPE = 1;
    public static final int RED_PACKET_TYPE = 2;

    //3个title，用于区分领取红包三个类型
    private List<ItemUserVO> cityredbag;
    private List<ItemUserVO> countryredbag;
    private List<ItemUserVO> platformredbag;
    /**
     * Any list whose key is absent from the JSON stays null rather than empty, so callers need a
     * null check before iterating.
     */
    private List<ItemUserVO> user;
    private List<ItemUserVO> redbag;

    public List<ItemUserVO> getCityredbag() {
        return cityredbag;
    }

    public void setCityredbag(List<ItemUserVO> cityredbag) {
        this.cityredbag = cityredbag;
    }

    public List<ItemUserVO> getCountryredbag() {
        return countryredbag;
    }

    public void setCountryredbag(List<ItemUserVO> countryredbag) {
        this.countryredbag = countryredbag;
    }

    public List<ItemUserVO> getPlatformredbag() {
        return platformredbag;
    }

    public void setPlatformredbag(List<ItemUserVO> platformredbag) {
        this.platformredbag = platformredbag;
    }

    public List<ItemUserVO> getUser() {
        return user;
    }

    public void setUser(List<ItemUserVO> user) {
        this.user = user;
    }

    public List<ItemUserVO> getRedbag() {
        return redbag;
    }

    public void setRedbag(List<ItemUserVO> redbag) {
        this.redbag = redbag;
    }

    /**
     * One entry of any of the five lists; which fields are filled depends on the list and the
     * response, and unset strings stay null.
     */
    public static class ItemUserVO implements Serializable {
        /**
         * Read as long here, while UserBean reads its own user_id key into an int.
         */
        private long user_id;
        private long chat_id;
        private String avatar;
        private String icon;
        // 用户类型：1正式用户，2红包图标
        private int type;
        /**
         * Coordinates are kept as strings exactly as received, so they need parsing before any
         * arithmetic.
         */
        private String lat;
        private String lng;

        private String title;
        private String city;
        private String city_id;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String nick_name;
        private int receive;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getReceive() {
            return receive;
        }

        public void setReceive(int receive) {
            this.receive = receive;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public long getChat_id() {
            return chat_id;
        }

        public void setChat_id(long chat_id) {
            this.chat_id = chat_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public long getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public ItemUserVO() {
        }

        /**
         * Sets only the ids, avatar, content and user; icon, lat, lng, title, city, city_id,
         * nick_name, receive, type and _id keep their default values.
         */
        public ItemUserVO(long user_id, long chat_id, String avatar, String content, UserBean user) {
            this.user_id = user_id;
            this.chat_id = chat_id;
            this.avatar = avatar;
            this.content = content;
            this.user = user;
        }

        /**
         * Filled from an _id key or through set_id; it is a separate value from user_id and
         * chat_id.
         */
        private long _id;
        private String content;
        private UserBean user;

        /**
         * Leaves out title, city, city_id, nick_name and receive, so a logged item does not show
         * them.
         */
        @Override
        public String toString() {
            return "ItemUserVO{" +
                    "user_id=" + user_id +
                    ", chat_id=" + chat_id +
                    ", avatar='" + avatar + '\'' +
                    ", icon='" + icon + '\'' +
                    ", type=" + type +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", _id=" + _id +
                    ", content='" + content + '\'' +
                    ", user=" + user +
                    '}';
        }

        public long get_id() {
            return _id;
        }

        public void set_id(long _id) {
            this._id = _id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean implements Serializable {
            @SerializedName("user_id")
            private int user_idX;
            private String nick_name;
            @SerializedName("avatar")
            private String avatarX;

            public int getUser_idX() {
                return user_idX;
            }

            public void setUser_idX(int user_idX) {
                this.user_idX = user_idX;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getAvatarX() {
                return avatarX;
            }

            public void setAvatarX(String avatarX) {
                this.avatarX = avatarX;
            }

            @Override
            public String toString() {
                return "UserBean{" +
                        "user_idX=" + user_idX +
                        ", nick_name='" + nick_name + '\'' +
                        ", avatarX='" + avatarX + '\'' +
                        '}';
            }
        }
    }

    public HomeUserVO() {
    }

    /**
     * Prints only user and redbag; the three category lists are not included.
     */
    @Override
    public String toString() {
        return "HomeUserVO{" +
                ", user=" + user +
                ", redbag=" + redbag +
                '}';
    }
}
