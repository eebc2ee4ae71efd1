/*
 * Subclasses the library circular image view without adding behaviour, so it can be used under
 * this package; all three constructors forward their arguments to the matching super constructors.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片：即 de.hdodenhof.circleimageview.CircleImageView（只支持CENTER_CROP）
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
