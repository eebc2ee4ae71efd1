/*
 * Labels each hot-city cell with its name and, on tap, reports that name with the value 1 to an
 * optional city-select listener.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.my.SelectCityActivity;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.List;

/**
 * 描述：热门城市选择
 */

public class HotCitySelectAdapter extends ParentBaseAdapter<String> {


    private SelectCityActivity.OnCitySelectListener mOnCitySelectListener;

    public HotCitySelectAdapter(List<String> list, int layoutId,
                                Context context,SelectCityActivity.OnCitySelectListener onCitySelectListener) {
        super(list, layoutId, context);
        this.mOnCitySelectListener = onCitySelectListener;
    }

    @Override
    public void initialize(ParentViewHolder holder, final String item, int position) {
        holder.setText(R.id.hot_city_item_name_tv,item);
        holder.getView(R.id.hot_city_item_name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCitySelectListener != null){
                    // Passes 1 as the second argument, the same value OneTypeHolder uses for the
                    // current-city row.
                    mOnCitySelectListener.select(item,1);
                }
            }
        });
    }
}
