/*
 * Adds a single string field, avatar, to BaseVo, readable through its getter only.
 */
package com.jallalix.alphy.my.bean;

import com.jallalix.alphy.publicFunc.bean.BaseVo;

/**
 * 上传头像/背景的返回vo，avatar为上传后的图片地址
 */
public class UpdateHeaderVO extends BaseVo {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
