/*
 * Binds one city-name row of the city picker: the name goes into a text view, and tapping it
 * passes that name and 1 to the select listener.
 */
package com.jallalix.alphy.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.bean.CityVO;
import com.jallalix.alphy.my.SelectCityActivity;

public class ThreeTypeHolder extends TypeAbstarctViewHolder {
   private TextView tv;
    private SelectCityActivity.OnCitySelectListener mOnCitySelectListener;

    public ThreeTypeHolder(View itemView, SelectCityActivity.OnCitySelectListener onCitySelectListener) {
        super(itemView);
        tv=itemView.findViewById(R.id.item_select_city_name_tv);
        this.mOnCitySelectListener=onCitySelectListener;
    }

    @Override
    public void bindHolder(final CityVO item, int position) {
        tv.setText(item.getCityName());
        // The listener is replaced on each bind so a reused row reports the city it now shows; a
        // null listener makes the tap do nothing.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCitySelectListener!=null){
                    mOnCitySelectListener.select(item.getCityName(),1);
                }
            }
        });
    }
}
