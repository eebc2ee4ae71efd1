/*
 * Builds Picasso transformations that resize a bitmap to a fixed width while keeping its aspect
 * ratio; a width of zero or less, or a zero-width source, passes the bitmap through unchanged.
 */
package com.pritenix.image.imp;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * 图片处理
 */
public class ImageManager {

    /** 按宽度等比缩放 */
    public static Transformation getTransformation(final float width) {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                if (width <= 0 || source.getWidth() == 0) {
                    return source;
                }
                // Height follows the width ratio and is truncated: an 800 x 600 source at width
                // 400 gives 600 * 0.5 = 300.
                int height = (int) (source.getHeight() * (width / (double) source.getWidth()));
                Bitmap result = Bitmap.createScaledBitmap(source, (int) width, Math.max(1, height), true);
                // Picasso expects the input to be recycled when a different bitmap is returned;
                // createScaledBitmap can return the source itself when the size is unchanged, so
                // that case is skipped.
                if (result != source) {
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                // The width is part of the key so results for different widths are cached apart.
                return "width=" + width;
            }
        };
    }
}
