/*
 * Converts dp to pixels and reports the screen width and height in pixels, all read from the
 * context's display metrics.
 */
package com.pritenix.standard.component.utils;

import android.content.Context;

/**
 * 尺寸换算与屏幕宽高
 */
public class DensityUtil {

    public static int getDpToPx(Context context, float dp) {
        // The +0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
