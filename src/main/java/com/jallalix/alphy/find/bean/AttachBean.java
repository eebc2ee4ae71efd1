/*
 * Read-only attachment of a post; the type code decides whether url is an image or a video, with
 * cover used for video.
 */
package com.jallalix.alphy.find.bean;

import java.io.Serializable;

/**
 * 附件：type 0 图片，1 视频（cover 为视频首帧）
 */
public class AttachBean implements Serializable {
    /**
     * Serializable, so it can travel inside a serialized post.
     */
    private int type;
    private String url;
    private String cover;
    private int width;
    private int height;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
