/*
 * Holds the item list for subclasses; it starts as an empty ArrayList, and setDatas replaces the
 * reference without copying, so later changes to the passed list show in the adapter.
 */
package com.jallalix.alphy.find.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门、附近、关注和发布列表adapter的基类，持有列表数据
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> datas = new ArrayList<>();

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }
}
