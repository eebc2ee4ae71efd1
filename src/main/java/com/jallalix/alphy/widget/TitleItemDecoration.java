/*
 * Adds a grey heading band above the first item of each tag group in a RecyclerView list of
 * cities. getItemOffsets reserves mTitleHeight above those items, and onDraw paints the band and
 * the tag text into that gap. Both use isFirstOfGroup on the item's layout position. The list is
 * held by reference, so it must stay in the adapter's order with equal tags next to each other.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.jallalix.alphy.find.bean.CityVO;

import java.util.List;

/**
 * 城市列表的分组标题：每组首字母的第一项上方画出标题
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private List<CityVO> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mPaddingLeft;

    public TitleItemDecoration(Context context, List<CityVO> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (isFirstOfGroup(position)) {
                // The band's bottom is the child's top minus its top margin, which is the lower
                // edge of the reserved offset.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                mPaint.setColor(Color.parseColor("#F2F2F2"));
                c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
                String title = getTitle(position);
                mPaint.setColor(Color.parseColor("#666666"));
                mPaint.getTextBounds(title, 0, title.length(), mBounds);
                // Centres the text bounds in the band. For example, an 84 px band and 30 px high
                // text put the baseline 27 px above the band's bottom.
                c.drawText(title, left + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isFirstOfGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    private boolean isFirstOfGroup(int position) {
        // Positions outside the list and items without a tag get no heading.
        if (position < 0 || position >= mDatas.size() || mDatas.get(position).getBaseIndexTag() == null) {
            return false;
        }
        return position == 0 || !mDatas.get(position).getBaseIndexTag().equals(mDatas.get(position - 1).getBaseIndexTag());
    }

    private String getTitle(int position) {
        String tag = mDatas.get(position).getBaseIndexTag();
        // The two marker tags show fixed Chinese headings instead of the raw sign, and letter tags
        // show as they are.
        if ("!".equals(tag)) {
            return "定位城市";
        } else if ("?".equals(tag)) {
            return "热门城市";
        }
        return tag;
    }
}
