/*
 * Text view whose background colour can be replaced while its rounded shape is kept; setSolidColor
 * is the only behaviour added to the AppCompat text view.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pritenix.standard.component.utils.DensityUtil;

/**
 * 圆角按钮：setSolidColor换填充色，圆角取背景shape的（没有时4dp）
 */
public class SuperButton extends AppCompatTextView {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int color) {
        Drawable background = getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            // mutate gives this view its own drawable state, so recolouring does not change other
            // views that share the same shape resource; the shape keeps its own corner radius.
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.getDpToPx(getContext(), 4));
        }
        drawable.setColor(color);
        setBackground(drawable);
    }
}
