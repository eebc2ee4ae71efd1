/*
 * Grid view that takes the height of all its rows instead of scrolling inside its own bounds.
 */
package com.pritenix.standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView（放在ScrollView里时全部展开）
 */
public class YhoGridView extends GridView {

    public YhoGridView(Context context) {
        super(context);
    }

    public YhoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large limit lets every row be measured; the right shift by two keeps
        // the value within the size bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
