/*
 * Shows a block of text in a vertical layout with a toggle label under it that collapses the text
 * to MAX_LINES lines or expands it fully. setText counts the real number of lines only after
 * layout, then shows the toggle and applies the stored isExpand state. setExpand and clicks on the
 * toggle both go through updateLines, and a click also reports the new state to the listener.
 * setExpand can be called before or after setText, because the posted check reads isExpand when it
 * runs.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;

/**
 * 可展开的正文：超过 MAX_LINES 行时收起，并显示“全文/收起”切换
 */
public class ExpandTextView extends LinearLayout {
    public static final int MAX_LINES = 6;

    private TextView contentText;
    private TextView textPlus;
    /**
     * Kept even while the toggle is hidden, so it takes effect once a long text makes the toggle
     * visible.
     */
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(ContextCompat.getColor(context, R.color.text_normal_color));
        addView(contentText);
        textPlus = new TextView(context);
        textPlus.setTextColor(ContextCompat.getColor(context, R.color.comment_name_color));
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
        addView(textPlus);
    }

    public void setText(final CharSequence content) {
        contentText.setText(content);
        // Lines are unlimited here so the posted check counts every line of the new text, not a
        // count cut at the previous limit.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // Posted because getLineCount only reflects the new text after the view has been laid out.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                if (contentText.getLineCount() > MAX_LINES) {
                    textPlus.setVisibility(VISIBLE);
                    updateLines();
                } else {
                    textPlus.setVisibility(GONE);
                }
            }
        });
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (textPlus.getVisibility() == VISIBLE) {
            updateLines();
        }
    }

    private void updateLines() {
        contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_LINES);
        textPlus.setText(isExpand ? "收起" : "全文");
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
