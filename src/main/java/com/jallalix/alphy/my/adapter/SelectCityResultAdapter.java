/*
 * Lists city names as plain text rows and wires each row's text view to report its name to the
 * select listener.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.my.SelectCityActivity;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.List;

public class SelectCityResultAdapter extends ParentBaseAdapter<String>{

    public SelectCityResultAdapter(List<String> list, int layoutId, Context context,SelectCityActivity.OnCitySelectListener onCitySelectListener) {
        super(list, layoutId, context);
        mOnCitySelectListener=onCitySelectListener;
    }
    private SelectCityActivity.OnCitySelectListener mOnCitySelectListener;
    @Override
    public void initialize(ParentViewHolder holder, final String item, int position) {
        holder.setText(R.id.item_select_city_result_tv,item);
        // The listener is set on every initialize so a reused view reports the name it now shows.
        // The 2 passed to select differs from the 1 that ThreeTypeHolder passes for a city row.
        holder.getView(R.id.item_select_city_result_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCitySelectListener!=null){
                    mOnCitySelectListener.select(item,2);
                }
            }
        });
    }
}
