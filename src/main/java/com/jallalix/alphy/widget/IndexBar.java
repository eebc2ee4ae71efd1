/*
 * Draws a vertical strip of index letters and scrolls the list behind the layout manager to the
 * first item whose tag matches the letter under the finger. setmSourceDatas fills in each bean's
 * pinyin and tag and sorts the list in place. If setNeedRealIndex(true) was called first, it also
 * rebuilds the strip from the tags that are present. onSizeChanged splits the strip height into
 * equal slots, and onDraw and onTouchEvent both map slots to letters through that same gap height.
 * The optional text view shows the pressed letter while the finger is down.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jallalix.alphy.find.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 右侧字母索引栏：为数据源填入拼音和首字母索引并按拼音排序，按下字母时列表滚到该字母的第一项
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Starts as the full A–Z plus "#" list and is replaced only when real indexing is on.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height in pixels of one letter slot. It stays 0 until the view has a size, and while it is 0
     * touches go to the default handling.
     */
    private int mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    /**
     * true：索引栏只显示数据中存在的字母
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        // Read only inside setmSourceDatas, so it must be set before the data.
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        initSourceDatas();
        invalidate();
        return this;
    }

    private void initSourceDatas() {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            StringBuilder pinyin = new StringBuilder();
            // Each character becomes its first pinyin reading, uppercase and without tone, with ü
            // written as V. A character with no reading, such as a digit or a Latin letter, is
            // kept as its uppercase self. For example, characters reading "BEI" and "JING" give
            // pinyin "BEIJING" and tag "B".
            for (char c : bean.getTarget().toCharArray()) {
                String[] all = null;
                try {
                    all = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                pinyin.append(all != null && all.length > 0 ? all[0] : String.valueOf(Character.toUpperCase(c)));
            }
            bean.setBaseIndexPinyin(pinyin.toString());
            // Letters index under themselves; the marker rows ("!", "?") keep their own sign as tag.
            String first = pinyin.length() > 0 ? pinyin.substring(0, 1) : "#";
            bean.setBaseIndexTag(first.matches("[A-Z]") || "!".equals(first) || "?".equals(first) ? first : "#");
        }
        // Marker signs sort before letters, "#" after them.
        Collections.sort(mSourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                boolean other1 = "#".equals(o1.getBaseIndexTag());
                boolean other2 = "#".equals(o2.getBaseIndexTag());
                if (other1 != other2) {
                    return other1 ? 1 : -1;
                }
                return o1.getBaseIndexPinyin().compareTo(o2.getBaseIndexPinyin());
            }
        });
        if (isNeedRealIndex) {
            // Only letter and "#" tags enter the strip, in sorted order, so the marker rows get no
            // slot.
            mIndexDatas.clear();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag.matches("[A-Z#]") && !mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mGapHeight = mIndexDatas.isEmpty() ? 0 : (h - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // fm.top is negative and fm.bottom positive, so subtracting both centres the text box
            // in its slot. For example, gap 40, top -13 and bottom 3 put the baseline 25 px below
            // the slot's top.
            float baseline = getPaddingTop() + mGapHeight * i + (mGapHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGapHeight <= 0) {
            return super.onTouchEvent(event);
        }
        // For example, paddingTop 10, gap 40 and y 95 give (95 - 10) / 40 = 2, the third letter.
        // Touches above or below the strip clamp to the first or last slot.
        int index = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
        index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String text = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(text);
                }
                int position = getPosByTag(text);
                if (mLayoutManager != null && position != -1) {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                break;
            // Up, cancel and any other action hide the pressed-letter view.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                break;
        }
        // Consuming the down event keeps the following move events coming to this view.
        return true;
    }

    private int getPosByTag(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        // Since the data is sorted, the first match is the top of that letter's group. -1 leaves
        // the list where it is.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }
}
