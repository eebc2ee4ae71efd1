/*
 * Hook that OkHttpUtil runs on each successful result; the info it returns replaces the original.
 */
package com.pritenix.standard.okhttplib.interceptor;

import com.pritenix.standard.okhttplib.HttpInfo;

/**
 * 请求结果拦截器（请求成功时）
 */
public interface ResultInterceptor {
    HttpInfo intercept(HttpInfo info) throws Exception;
}
