/*
 * Shows the city-picker list, where each CityVO's getType picks the row kind: 1 builds a
 * OneTypeHolder, 2 builds a TwoTypeHolder holding the hot-city names read from R.array.hot_city,
 * and any other value builds a ThreeTypeHolder. Binding hands the CityVO at each position to the
 * holder's bindHolder. The select listener given to the constructor is passed into every holder,
 * so taps report back through it.
 */
package com.jallalix.alphy.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallalix.alphy.R;
import com.jallalix.alphy.find.bean.CityVO;
import com.jallalix.alphy.my.SelectCityActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择所在城市
 */
public class SelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Holds the caller's list itself, not a copy, so later changes to it show after a notify call.
     */
    private List<CityVO> dataList;
    private LayoutInflater mLayoutInflater;
    private List<String> hotDatas=new ArrayList<>();
    private SelectCityActivity.OnCitySelectListener mOnCitySelectListener;
    public SelectCityAdapter(Context context,List<CityVO> dataList,SelectCityActivity.OnCitySelectListener onCitySelectListener){
        mLayoutInflater=LayoutInflater.from(context);
        this.dataList=dataList;
        mOnCitySelectListener=onCitySelectListener;
        hotDatas.addAll(Arrays.asList(context.getResources().getStringArray(R.array.hot_city)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType==1?new OneTypeHolder(mLayoutInflater.inflate(R.layout.select_city_one_item_layout,parent,false),mOnCitySelectListener):
                viewType==2?new TwoTypeHolder(mLayoutInflater.inflate(R.layout.select_city_two_item_layout,parent,false),hotDatas,mOnCitySelectListener)
                        :new ThreeTypeHolder(mLayoutInflater.inflate(R.layout.select_city_three_item_layout,parent,false),mOnCitySelectListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TypeAbstarctViewHolder)holder).bindHolder(dataList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // The type drives onCreateViewHolder; any value other than 1 or 2 falls through to the
        // city-name row.
        return dataList.get(position).getType();
    }
}
