/*
 * Serializable comment on a post, with the commenter, an optional reply target and the text. Every
 * field except content is fixed at construction.
 */
package com.jallalix.alphy.find.bean;

import java.io.Serializable;

/**
 * 评论：user_id/nick_name 为评论人，to_user/to_nick_name 为被回复的人（直接评论时为空）
 */
public class CommentItem implements Serializable {
    private String chat_id;
    private String user_id;
    private String nick_name;
    private String to_nick_name;
    private String to_user;
    private String content;

    public CommentItem(String chat_id, String user_id, String nick_name, String to_nick_name, String to_user, String content) {
        this.chat_id = chat_id;
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.to_nick_name = to_nick_name;
        this.to_user = to_user;
        this.content = content;
    }

    /**
     * The five-argument form leaves chat_id null, for a comment built without its post id.
     */
    public CommentItem(String user_id, String nick_name, String to_nick_name, String to_user, String content) {
        this(null, user_id, nick_name, to_nick_name, to_user, content);
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getTo_nick_name() {
        return to_nick_name;
    }

    public String getTo_user() {
        return to_user;
    }

    public String getContent() {
        return content;
    }

    /**
     * content is the only field that can change after construction.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
