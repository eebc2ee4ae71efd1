/*
 * Callback fired when a clickable text span is tapped, passing an integer type.
 */
package com.jallalix.alphy.find.spannable;

/**
 * 监听接口
 */

public interface ISpanClick {
    void onClick(int type);
}
