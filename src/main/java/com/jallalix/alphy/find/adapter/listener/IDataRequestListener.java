/*
 * Callback through which an asynchronous data request hands its loaded result back.
 */
package com.jallalix.alphy.find.adapter.listener;

/**
 * 数据请求监听回调接口
 */

public interface IDataRequestListener {

    void loadSuccess(Object object);
}
