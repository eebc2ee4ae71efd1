/*
 * Launches ImageSelectorActivity for a result, with the crop width, height and output directory as
 * extras. A width or height of zero or less keeps the picked image's own size.
 */
package com.pritenix.image.imp;

import android.app.Activity;
import android.content.Intent;

/**
 * 从相册选一张图片，按宽高居中裁剪缩放后存入目录，
 * 路径在onActivityResult的data.getStringExtra("select_result_bitmap")中返回
 */
public class ImageSelectorUtils {

    /** 不指定requestCode时为2001 */
    public static final int REQUEST_CODE = 2001;

    /**
     * Callers of this overload must match REQUEST_CODE in their onActivityResult.
     */
    public static void showClip(Activity activity, int width, int height, String dir) {
        showClip(activity, width, height, dir, REQUEST_CODE);
    }

    public static void showClip(Activity activity, int width, int height, String dir, int requestCode) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_WIDTH, width);
        intent.putExtra(ImageSelectorActivity.EXTRA_HEIGHT, height);
        intent.putExtra(ImageSelectorActivity.EXTRA_DIR, dir);
        activity.startActivityForResult(intent, requestCode);
    }
}
