/*
 * Base list adapter for a single row layout. Subclasses supply initialize. getView asks
 * ParentViewHolder for a holder built from convertView, parent and layoutId, fills it through
 * initialize and returns the holder's view.
 */
package com.pritenix.standard.component.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器：每行由layoutId生成，交给initialize填充
 */
public abstract class ParentBaseAdapter<T> extends BaseAdapter {

    /**
     * Held by reference, so changes made to the caller's list appear after notifyDataSetChanged.
     */
    protected List<T> list;
    protected int layoutId;
    private Context context;

    public ParentBaseAdapter(List<T> list, int layoutId, Context context) {
        this.list = list;
        this.layoutId = layoutId;
        this.context = context;
    }

    public abstract void initialize(ParentViewHolder holder, T item, int position);

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParentViewHolder holder = ParentViewHolder.getInstance(context, convertView, parent, layoutId, position);
        initialize(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
