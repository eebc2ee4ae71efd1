/*
 * Carries a red-packet sender's user id, avatar, message, nickname and chat id between screens as
 * a Parcelable. The public constructor fills the object, writeToParcel flattens the five strings,
 * and CREATOR rebuilds the object through the protected Parcel constructor. Reading and writing
 * must keep the same field order, or values land in the wrong fields.
 */
package com.jallalix.alphy.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红包弹框/打赏页用到的红包(发布者)信息
 */
public class ItemRedPacketVO implements Parcelable {
    private String user_id;
    private String avatar;
    private String content;
    private String nickName;
    private String chat_id;

    public ItemRedPacketVO(String user_id, String avatar, String content, String nickName, String chat_id) {
        this.user_id = user_id;
        this.avatar = avatar;
        this.content = content;
        this.nickName = nickName;
        this.chat_id = chat_id;
    }

    protected ItemRedPacketVO(Parcel in) {
        user_id = in.readString();
        avatar = in.readString();
        content = in.readString();
        nickName = in.readString();
        chat_id = in.readString();
    }

    /**
     * Nothing in this class reads user_id back except writeToParcel, so the field is carried along
     * through the parcel round trip.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public String getChat_id() {
        return chat_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(avatar);
        dest.writeString(content);
        dest.writeString(nickName);
        dest.writeString(chat_id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<ItemRedPacketVO> CREATOR = new Creator<ItemRedPacketVO>() {
        @Override
        public ItemRedPacketVO createFromParcel(Parcel in) {
            return new ItemRedPacketVO(in);
        }

        @Override
        public ItemRedPacketVO[] newArray(int size) {
            return new ItemRedPacketVO[size];
        }
    };
}
