/*
 * Starts ImageBrowseActivity with the list, start page and local flag packed into the extras that
 * activity reads.
 */
package com.pritenix.image.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 全屏查看图片
 */
public class ImageBrowseUtils {

    /**
     * @param list     图片地址（local为true时是本地路径，"add"占位不显示）
     * @param position 先显示的位置
     */
    public static void showImageLists(Context context, ArrayList<String> list, int position, boolean local) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putStringArrayListExtra(ImageBrowseActivity.EXTRA_LIST, list);
        intent.putExtra(ImageBrowseActivity.EXTRA_POSITION, position);
        intent.putExtra(ImageBrowseActivity.EXTRA_LOCAL, local);
        // Android requires a new task when an activity is started from a context that is not an
        // activity, such as an application or service context, so the flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
