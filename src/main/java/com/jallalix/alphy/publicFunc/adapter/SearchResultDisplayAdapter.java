/*
 * Binds each map search result to a row with a fixed position icon, the result's title as its name
 * and its snippet as the detail address.
 */
package com.jallalix.alphy.publicFunc.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.jallalix.alphy.R;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.List;

public class SearchResultDisplayAdapter extends ParentBaseAdapter<PoiItem> {
    private  int type;
    public SearchResultDisplayAdapter(List<PoiItem> datas, int viewId, Context mContext) {
        super(datas, viewId, mContext);
    }

    @Override
    public void initialize(ParentViewHolder holder, PoiItem data, int position) {
        // The icon is the same for every row; only the two text fields change with the PoiItem.
        holder.setImageResource(R.id.item_search_result_left_iv,R.mipmap.search_icon_position);
        holder.setText(R.id.item_search_address_name_tv, data.getTitle());
        holder.setText(R.id.item_search_result_details_address_str, data.getSnippet());
    }

    public void setType(int type) {
        this.type = type;
    }
}
