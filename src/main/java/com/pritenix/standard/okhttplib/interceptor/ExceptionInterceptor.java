/*
 * Hook that OkHttpUtil runs on each non-successful result; the info it returns replaces the
 * original.
 */
package com.pritenix.standard.okhttplib.interceptor;

import com.pritenix.standard.okhttplib.HttpInfo;

/**
 * 请求异常拦截器（请求失败时）
 */
public interface ExceptionInterceptor {
    HttpInfo intercept(HttpInfo info) throws Exception;
}
