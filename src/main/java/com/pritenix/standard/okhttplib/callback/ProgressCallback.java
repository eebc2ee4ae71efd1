/*
 * Per-file upload callback; onResponseMain runs on the main thread and does nothing unless
 * overridden.
 */
package com.pritenix.standard.okhttplib.callback;

import com.pritenix.standard.okhttplib.HttpInfo;

/**
 * 上传文件的回调，请求结束时在主线程回调onResponseMain
 */
public abstract class ProgressCallback {

    public void onResponseMain(String filePath, HttpInfo info) {
    }
}
