/*
 * Lays children out left to right and wraps to a new line when the next child would pass the right
 * edge. One fixed spacing separates items and lines. onMeasure and onLayout apply the same wrap
 * rule, so the measured height matches where the children end up. setContent fills the layout with
 * label text views. A click listener records the clicked index as the selection and reports the
 * old and new views; it is attached to existing children when set and to later ones through
 * onViewAdded.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallalix.alphy.R;

import java.util.List;

/**
 * 流式布局：子View从左到右排列，放不下时换行；可选中一个子View
 */
public class NewFlowLayout extends ViewGroup {

    /**
     * 8 dp in pixels, used as the gap between items and lines and as label padding.
     */
    private int spacing;
    /**
     * -1 means nothing is selected; setContent resets it to that.
     */
    private int selectIndex = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * @param oldView 上一个选中的View，第一次选中时为null
         */
        void onItemChildClick(int position, View oldView, View newView);
    }

    public NewFlowLayout(Context context) {
        this(context, null);
    }

    public NewFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * 以标签的形式显示内容
     */
    public void setContent(List<String> contents) {
        removeAllViews();
        selectIndex = -1;
        if (contents == null) {
            return;
        }
        int padding = spacing;
        for (String content : contents) {
            TextView tv = new TextView(getContext());
            tv.setText(content);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(getResources().getColor(R.color.text_normal_color));
            tv.setBackgroundResource(R.drawable.label_bg);
            // Labels get the spacing as horizontal padding and half of it vertically.
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            addView(tv);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Wires children added before the listener was set; onViewAdded covers those added later.
        for (int i = 0; i < getChildCount(); i++) {
            setChildClick(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mOnItemClickListener != null) {
            setChildClick(child);
        }
    }

    private void setChildClick(final View child) {
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(v);
                // The old view is null on the first click or when the stored index no longer
                // points at a child. Clicking the selected child again passes the same view as old
                // and new.
                View oldView = selectIndex >= 0 && selectIndex < getChildCount() ? getChildAt(selectIndex) : null;
                // Set before the callback so that getSelectIndex already returns the new position
                // inside it.
                selectIndex = position;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemChildClick(position, oldView, v);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit nothing wraps, and all children sit on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth already ends with a spacing after the last child, so this test includes
            // the gap. For example, with maxWidth 300, spacing 24 and three 100 px children,
            // lineWidth goes 124, then 248, and 248 + 100 > 300 wraps the third child. The width
            // is then 224, and two 60 px lines give a height of 60 + 24 + 60 = 144.
            if (!unbounded && lineWidth > 0 && lineWidth + cw > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
            // The trailing spacing is dropped when taking the widest line.
            width = Math.max(width, lineWidth - spacing);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > padding test puts a child wider than the whole line on a line of its own
            // instead of wrapping it again.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // The margin casts in measure and layout rely on children having MarginLayoutParams, which
        // these overrides supply and check.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
