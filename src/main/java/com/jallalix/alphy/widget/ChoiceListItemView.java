/*
 * Single-choice row for a list of map points of interest. The row builds its views in code: a name
 * line and an address line on the left, and a check icon on the right that shows only while
 * checked. Through Checkable, a list in single-choice mode drives setChecked. That call shows or
 * hides the icon and reports the row's PoiItem to the listener when the row turns from unchecked
 * to checked. setData must run before a check for the report to carry an item.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.jallalix.alphy.R;

/**
 * 地址列表中可单选的一行：名称、地址和选中标记
 */
public class ChoiceListItemView extends RelativeLayout implements Checkable {

    private TextView titleTv;
    private TextView snippetTv;
    private ImageView checkIv;
    private boolean checked;
    /**
     * The item last passed to setData; this is what the listener receives on a new choice.
     */
    private PoiItem poiItem;
    private OnPoiChoiceListener onPoiChoiceListener;

    public interface OnPoiChoiceListener {
        void onPoiChoice(PoiItem poiItem);
    }

    public ChoiceListItemView(Context context) {
        this(context, null);
    }

    public ChoiceListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12 dp to pixels for the current screen, so the row keeps the same visual
        // spacing on any density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        LinearLayout textLL = new LinearLayout(context);
        textLL.setOrientation(LinearLayout.VERTICAL);
        titleTv = new TextView(context);
        titleTv.setTextColor(getResources().getColor(R.color.text_normal_color));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        snippetTv = new TextView(context);
        snippetTv.setTextColor(getResources().getColor(R.color.text_gray_color));
        snippetTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textLL.addView(titleTv);
        textLL.addView(snippetTv);
        // The text column takes the full width; the check icon is added afterwards so it is drawn
        // on top at the right.
        addView(textLL, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        checkIv = new ImageView(context);
        checkIv.setImageResource(R.drawable.choice_check_icon);
        // INVISIBLE hides the icon while keeping its place in the layout, so rows keep the same
        // layout whether checked or not.
        checkIv.setVisibility(INVISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(checkIv, lp);
    }

    public void setOnPoiChoiseListener(OnPoiChoiceListener listener) {
        this.onPoiChoiceListener = listener;
    }

    public void setData(PoiItem poiItem) {
        this.poiItem = poiItem;
        // Only the text is set here; the check state is not reset, so the list's own check state
        // decides the icon.
        titleTv.setText(poiItem.getTitle());
        snippetTv.setText(poiItem.getSnippet());
    }

    @Override
    public void setChecked(boolean checked) {
        // The ListView checks the row on an item click; a newly checked row reports its poi.
        boolean isNewChoice = checked && !this.checked;
        // The new state is stored before the callback, so a listener that reads isChecked already
        // sees true.
        this.checked = checked;
        checkIv.setVisibility(checked ? VISIBLE : INVISIBLE);
        // Unchecked to checked fires once; checked to checked again and any uncheck fire nothing,
        // so repeated list refreshes do not report the same choice twice.
        if (isNewChoice && onPoiChoiceListener != null) {
            onPoiChoiceListener.onPoiChoice(poiItem);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so a toggle to checked reports the choice just like a list
        // check.
        setChecked(!checked);
    }
}
