/*
 * Fills settings rows with their label text, appending the current total cache size to the
 * cache-clearing row.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;

import com.jallalix.alphy.R;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.utils.CleanMessageUtil;

import java.util.List;

public class SettingAdapter extends ParentBaseAdapter<String> {
    public SettingAdapter(List<String> list, int layoutId, Context context) {
        super(list, layoutId, context);
    }

    @Override
    public void initialize(ParentViewHolder holder, String item, int position) {
        // Matched by prefix, so any label starting with "清除缓存" gets the size in parentheses after
        // two spaces. If the size lookup throws, the trace is printed and no text is set for that
        // row.
        if (item.startsWith("清除缓存")) {
            try {
                holder.setText(R.id.item_setting_tv, item+"  (" + CleanMessageUtil.getTotalCacheSize(getContext()) + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.setText(R.id.item_setting_tv, item);
        }
    }
}
