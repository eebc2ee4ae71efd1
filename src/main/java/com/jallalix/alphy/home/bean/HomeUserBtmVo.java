/*
 * An immutable pair of an int index and a Bitmap, set once in the constructor and only read
 * afterwards.
 */
package com.jallalix.alphy.home.bean;

import android.graphics.Bitmap;

/**
 * 主页用户头像图片：头像位图和它所属marker的下标
 */
public class HomeUserBtmVo {
    private int index;
    private Bitmap bitmap;

    public HomeUserBtmVo(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
