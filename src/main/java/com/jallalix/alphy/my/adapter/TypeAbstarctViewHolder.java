/*
 * Base holder for the city-picker rows, so SelectCityAdapter can bind any row kind by passing its
 * CityVO and position to bindHolder.
 */
package com.jallalix.alphy.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jallalix.alphy.find.bean.CityVO;

public abstract  class TypeAbstarctViewHolder extends RecyclerView.ViewHolder {
    public TypeAbstarctViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(CityVO item, int position);
}
