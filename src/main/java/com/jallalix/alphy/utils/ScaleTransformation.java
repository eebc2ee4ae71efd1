/*
 * A Picasso transformation that scales a bitmap uniformly by the larger of its width and height
 * ratios, so the result covers the target size without cropping. A zero target side or zero source
 * side returns the source unchanged.
 */
package com.jallalix.alphy.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.squareup.picasso.Transformation;

public class ScaleTransformation implements Transformation {
    private int mWidth;
    private int mHeight;

    public ScaleTransformation(int w, int h) {
        mWidth = w;
        mHeight = h;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source;
        if (mWidth == 0 || mHeight == 0) {
            return result;
        }
        if (source != null) {
            int bitWidth = source.getWidth();
            int bitHeight = source.getHeight();
            if (bitWidth == 0 || bitHeight == 0) {
                return result;
            }

            float scaleW = mWidth * 1.0f / bitWidth;
            float scaleH = mHeight * 1.0f / bitHeight;

            // Example: a 200x100 source with a 100x100 target gives scaleW 0.5 and scaleH 1.0;
            // choosing 1.0 yields 200x100, which covers both target sides.
            float scale = scaleW > scaleH ? scaleW : scaleH;

            Matrix matrix = new Matrix();
            matrix.preScale(scale, scale);
            result = Bitmap.createBitmap(source, 0, 0, bitWidth, bitHeight, matrix, true);
            if (result != null) {
                // Picasso expects the input to be recycled when a new bitmap is returned;
                // createBitmap can hand back the same source, which must stay alive.
                if (result != source) {

                    source.recycle();
                }
            }
        }
        return result;
    }

    @Override
    public String key() {
        // Includes the target size, so results for different sizes are cached under different
        // keys.
        return "key" + mWidth + "x" + mHeight;
    }
}
