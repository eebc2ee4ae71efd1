/*
 * Result of one uploaded file: its address, kind, size and cover, on top of the shared code and
 * msg. RedPacketPublicActivity receives a list of these in onFileUploadFinished.
 */
package com.jallalix.alphy.publicFunc.bean;

/**
 * 上传一个文件的结果：file 文件地址，type 0 图片 1 视频（带封面 cover），width/height 尺寸
 */
public class FileUpdateResultVO extends BaseVo {
    private String file;
    private int type;
    private int width;
    private int height;
    private String cover;

    public String getFile() {
        return file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCover() {
        return cover;
    }
}
