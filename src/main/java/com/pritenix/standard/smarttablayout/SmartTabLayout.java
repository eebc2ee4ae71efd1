/*
 * Subclasses the library tab strip without adding behaviour, so layouts can use it under this
 * package; each constructor only forwards its arguments to the matching super constructor.
 */
package com.pritenix.standard.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签栏：即 com.ogaclejapan.smarttablayout.SmartTabLayout
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
