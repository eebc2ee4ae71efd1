package com.jallalix.alphy.find.adapter;

import android.support.v7.widget.RecyclerView;

import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门、附近和关注列表adapter的基类，持有列表数据
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<HotAndNearbyItemVo> datas = new ArrayList<>();

    public List<HotAndNearbyItemVo> getDatas() {
        return datas;
    }

    public void setDatas(List<HotAndNearbyItemVo> datas) {
        this.datas = datas;
    }
}
