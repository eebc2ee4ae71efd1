/*
 * Holds the two interceptors handed to the HTTP library. The result interceptor returns each
 * response unchanged. The exception interceptor replaces the detail text for four network failure
 * codes with messages a user can read, and it keeps the server's return code in the server-error
 * message.
 */
package com.pritenix.standard.component.base;

import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.interceptor.ExceptionInterceptor;
import com.pritenix.standard.okhttplib.interceptor.ResultInterceptor;

/**
 * 网络请求拦截器：结果原样交给回调；异常换成给用户看的提示
 */
public class HttpInterceptor {

    /** 请求结果拦截器 */
    public static ResultInterceptor ResultInterceptor = new ResultInterceptor() {
        @Override
        public HttpInfo intercept(HttpInfo info) throws Exception {
            return info;
        }
    };

    /** 请求异常拦截器 */
    public static ExceptionInterceptor ExceptionInterceptor = new ExceptionInterceptor() {
        @Override
        public HttpInfo intercept(HttpInfo info) throws Exception {
            // Net codes other than these four pass through with their detail text untouched.
            switch (info.getNetCode()) {
                case HttpInfo.CHECK_NETWORK:
                    info.setRetDetail("网络不可用，请检查网络");
                    break;
                case HttpInfo.CONNECTION_TIME_OUT:
                    info.setRetDetail("连接超时，请稍后重试");
                    break;
                case HttpInfo.CONNECTION_FAILED:
                    info.setRetDetail("连接服务器失败，请稍后重试");
                    break;
                case HttpInfo.SERVER_ERROR:
                    info.setRetDetail("服务器异常(" + info.getRetCode() + ")，请稍后重试");
                    break;
            }
            return info;
        }
    };
}
