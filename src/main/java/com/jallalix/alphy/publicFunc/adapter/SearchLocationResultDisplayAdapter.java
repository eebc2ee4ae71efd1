/*
 * Binds each map search result (PoiItem) to a ChoiceListItemView cell, giving it the result data
 * and, when one has been set, the choice listener.
 */
package com.jallalix.alphy.publicFunc.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.ChoiceListItemView;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.List;

public class SearchLocationResultDisplayAdapter extends ParentBaseAdapter<PoiItem> {
    private ChoiceListItemView.OnPoiChoiceListener onPoiChoiceListener;

    public SearchLocationResultDisplayAdapter(List<PoiItem> datas, int viewId, Context mContext) {
        super(datas, viewId, mContext);
    }

    @Override
    public void initialize(ParentViewHolder holder, PoiItem data, int position) {
        ChoiceListItemView choiceListItemView = holder.getView(R.id.item_two_address_location_result_rl);
        // The listener is attached only while a cell is being bound, so one set later reaches a
        // cell only when that cell is bound again.
        if(onPoiChoiceListener!=null){
            choiceListItemView.setOnPoiChoiseListener(onPoiChoiceListener);
        }
        choiceListItemView.setData(data);
    }
    public void setOnPoiChoiceListener(ChoiceListItemView.OnPoiChoiceListener listener){
        this.onPoiChoiceListener = listener;
    }
}
