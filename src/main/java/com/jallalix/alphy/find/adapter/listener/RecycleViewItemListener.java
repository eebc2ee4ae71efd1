/*
 * Callback for taps and long presses on a list item, identified by adapter position.
 */
package com.jallalix.alphy.find.adapter.listener;

/**
 * RecylerView item点击事件
 * 定义一个回调接口
 */

public interface RecycleViewItemListener {
    void onItemClick(int position);
    /**
     * The boolean result lets the implementer report whether it consumed the long press.
     */
    boolean onItemLongClick(int position);
}
