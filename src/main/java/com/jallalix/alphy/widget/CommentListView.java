/*
 * Vertical list of comment rows built straight into this LinearLayout, without an adapter.
 * setDatas and insertOne change the data and then rebuild every row through notifyDataSetChanged.
 * Each row is a TextView whose text starts with coloured names. A tap on a row reports the row's
 * index to the listener.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.bean.CommentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表：每条一行，“昵称: 内容”或“昵称 回复 昵称: 内容”，点击一行回调其位置
 */
public class CommentListView extends LinearLayout {

    private List<CommentItem> mDatas;
    private OnItemClickListener onItemClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<CommentItem> datas) {
        // The caller's list itself is kept, not copied, so insertOne later adds to that same list.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<CommentItem> getDatas() {
        return mDatas;
    }

    public void insertOne(CommentItem item) {
        // Lets insertOne work before any setDatas call by starting an empty list.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(item);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // Every row is thrown away and rebuilt on each change, so the views always match the list
        // in order.
        removeAllViews();
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            addView(getView(i));
        }
    }

    /**
     * The position is final so the click listener can capture the index of the row it was built
     * for.
     */
    private View getView(final int position) {
        CommentItem item = mDatas.get(position);
        int nameColor = ContextCompat.getColor(getContext(), R.color.comment_name_color);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A reply reads "A 回复 B: text" and a plain comment reads "A: text", with only the names A
        // and B coloured.
        appendName(builder, item.getNick_name(), nameColor);
        if (!TextUtils.isEmpty(item.getTo_nick_name())) {
            builder.append(" 回复 ");
            appendName(builder, item.getTo_nick_name(), nameColor);
        }
        builder.append(": ");
        // A null content shows as an empty body after the colon.
        builder.append(item.getContent() == null ? "" : item.getContent());

        TextView textView = new TextView(getContext());
        // 3 dp of top and bottom padding, converted to pixels and truncated.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal_color));
        textView.setText(builder);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return textView;
    }

    private void appendName(SpannableStringBuilder builder, String name, int color) {
        // The span starts at the current end of the builder, so it covers only the name just
        // appended and none of the text around it.
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
