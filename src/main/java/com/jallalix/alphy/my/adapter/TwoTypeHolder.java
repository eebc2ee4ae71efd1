/*
 * Shows the hot-city grid as one row of the city picker, using the hot-city names the adapter
 * passes in and a HotCitySelectAdapter that is given the select listener.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.bean.CityVO;
import com.jallalix.alphy.my.SelectCityActivity;
import com.pritenix.standard.widget.YhoGridView;

import java.util.List;

public class TwoTypeHolder extends TypeAbstarctViewHolder{
    private YhoGridView mGv;
    private Context mContext;
    private HotCitySelectAdapter adapter;
    private List<String> dataList;
    private SelectCityActivity.OnCitySelectListener mOnCitySelectListener;

    public TwoTypeHolder(View itemView, List<String> hotDatas, SelectCityActivity.OnCitySelectListener onCitySelectListener) {
        super(itemView);
        mOnCitySelectListener=onCitySelectListener;
        mContext=itemView.getContext();
        dataList=hotDatas;
        mGv=itemView.findViewById(R.id.item_select_city_hot_city_gv);
    }

    @Override
    public void bindHolder(CityVO item, int position) {
        // The CityVO and position are not read. The grid adapter is built on the first bind, and
        // later binds only refresh it, since the hot list is the same list object each time.
        if(adapter==null){
            adapter=new HotCitySelectAdapter(dataList,R.layout.item_select_city_hot_city_layout,mContext, mOnCitySelectListener);
            mGv.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }
}
