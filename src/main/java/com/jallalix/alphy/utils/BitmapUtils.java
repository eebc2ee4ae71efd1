/*
 * Static helpers that return new bitmaps derived from a source bitmap. The resize helpers either
 * scale to exact width and height or by one factor. toRoundBitmap crops the centred square of the
 * source into a circle of a given diameter, with an optional white ring drawn on top. Apart from
 * zoomBitmap's null return on bad input, the methods take the source as given.
 */
package com.jallalix.alphy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * 图片处理工具类
 */
public class BitmapUtils {

    /**
     * 缩放到指定宽高，宽高无效时返回null
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null || w <= 0 || h <= 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        // The axes scale separately, so the aspect ratio can change: a 200x100 source with w = 100
        // and h = 100 scales by 0.5 across and 1.0 down.
        matrix.postScale((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 按比例缩放
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 缩放到指定大小
     */
    public static Bitmap sizeBitmap(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * 裁成直径为size的圆形图片
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap, int size) {
        return toRoundBitmap(bitmap, size, false, 0);
    }

    /**
     * 裁成直径为size的圆形图片，可带白色边框
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap, int size, boolean withBorder, float borderWidth) {
        // ARGB_8888 keeps an alpha channel, so everything outside the circle stays transparent.
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // With SRC_IN, the bitmap drawn next keeps only the pixels where the circle was painted,
        // which clips it to the disc.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Takes the largest centred square of the source, so the circle is not stretched: a
        // 300x200 source gives edge 200 and src (50, 0, 250, 200).
        int edge = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Rect src = new Rect((bitmap.getWidth() - edge) / 2, (bitmap.getHeight() - edge) / 2,
                (bitmap.getWidth() + edge) / 2, (bitmap.getHeight() + edge) / 2);
        canvas.drawBitmap(bitmap, src, new Rect(0, 0, size, size), paint);
        if (withBorder && borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(borderWidth);
            // The stroke straddles its path, so pulling the radius in by half the width keeps the
            // whole ring inside the bitmap: size 100 and width 4 give radius 48, a ring from 46 to
            // 50.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, border);
        }
        return output;
    }
}
