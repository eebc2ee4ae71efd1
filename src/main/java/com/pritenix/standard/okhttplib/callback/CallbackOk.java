/*
 * Callback that receives the raw HttpInfo on the main thread, whether the request succeeded or
 * not.
 */
package com.pritenix.standard.okhttplib.callback;

import com.pritenix.standard.okhttplib.HttpInfo;

import java.io.IOException;

/**
 * 请求结束（成功或失败）时在主线程回调，结果见info.isSuccessful()/getRetDetail()
 */
public interface CallbackOk {
    void onResponse(HttpInfo info) throws IOException;
}
