/*
 * List view that takes the height of all its items instead of scrolling inside its own bounds.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的ListView（放在ScrollView里时全部展开）
 */
public class YhoListView extends ListView {

    public YhoListView(Context context) {
        super(context);
    }

    public YhoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large limit lets every item be measured; the right shift by two
        // keeps the value within the size bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
