/*
 * Binds a list of Integer items to rows of the given layout through ParentBaseAdapter; initialize
 * sets nothing, so each row shows its layout unchanged.
 */
package com.jallalix.alphy.message.adapter;

import android.content.Context;

import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.List;

public class HeadMessageAdapter extends ParentBaseAdapter<Integer> {
    public HeadMessageAdapter(List<Integer> list, int layoutId, Context context) {
        super(list, layoutId, context);
    }

    @Override
    public void initialize(ParentViewHolder holder, Integer item, int position) {

    }

}
