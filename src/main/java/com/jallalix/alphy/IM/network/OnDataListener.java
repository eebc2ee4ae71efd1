/*
 * Callback contract for a keyed request: doInBackground produces a result or throws HttpException,
 * then onSuccess or onFailure receives it with the same requestCode.
 */
package com.jallalix.alphy.IM.network;

import com.jallalix.alphy.IM.http.HttpException;

public interface OnDataListener {
    /**
     * 执行请求
     */
    Object doInBackground(int requestCode, String id) throws HttpException;

    /**
     * 请求成功的回调
     */
    void onSuccess(int requestCode, Object result);

    /**
     * 请求失败的回调。
     * requestCode : 哪个请求
     * responseCode : 返回的code
     * responseMessage : 返回的message或报错的信息。
     */
    void onFailure(int requestCode, int responseCode, Object responseMessage);
}
