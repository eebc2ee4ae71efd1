/*
 * Shows the current city as a tappable row in the city picker. It reads the application-wide AMap
 * location, uses its city only when the error code is 0 and the city is not blank, and otherwise
 * keeps the default. Tapping the row reports the shown name with the value 1 to the optional
 * listener.
 */
package com.jallalix.alphy.my.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.find.bean.CityVO;
import com.jallalix.alphy.my.SelectCityActivity;
import com.pritenix.standard.component.utils.StringUtils;

public class OneTypeHolder extends TypeAbstarctViewHolder {

    private LinearLayout currentLL;
    private TextView  currentCityTv;

    private SelectCityActivity.OnCitySelectListener mOnCitySelectListener;

    public OneTypeHolder(View itemView, SelectCityActivity.OnCitySelectListener onCitySelectListener) {
        super(itemView);
        this.mOnCitySelectListener = onCitySelectListener;

        currentLL = itemView.findViewById(R.id.item_current_city_ll);
        currentCityTv = itemView.findViewById(R.id.item_current_city_tv);
    }

    @Override
    public void bindHolder(CityVO item, int position) {

        AMapLocation mapLocation = AlphyApplication.getInstance().getAMapLocation();

        // Default shown when there is no location, the location reports an error or names no city.
        String cityName = "北京";

        // Any one failed condition (no location, a non-zero error code or a blank city) leaves the
        // default name in place.
        if (mapLocation != null && mapLocation.getErrorCode() == 0 && !StringUtils.isBlank(mapLocation.getCity())){
            cityName = mapLocation.getCity();
            // 去掉末尾的“市”
            if ("市".equals(cityName.substring(cityName.length()-1,cityName.length()))){
                cityName = cityName.substring(0,cityName.length()-1);
            }
        }

        currentCityTv.setText(cityName);

        // The anonymous click listener needs a final copy of the name it captures, so tapping
        // reports exactly the name shown.
        final String finalCityName = cityName;
        currentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCitySelectListener != null){
                    mOnCitySelectListener.select(finalCityName,1);
                }
            }
        });

    }
}
