/*
 * Sends HttpInfo requests through one shared OkHttpClient and hands the results back on the main
 * thread. The global settings (client, log flag, interceptors and application context) live in
 * static fields set by init(...).build(); each instance only carries a tag for cancellation. A
 * request is built by postRequest, getRequest or the multipart code, then passed to enqueue. Its
 * OkHttp callback sorts the outcome into a net code and calls deliver, which runs the interceptors
 * off the main thread and posts the step that closes the dialog and picks at most one callback
 * path.
 */
package com.pritenix.standard.okhttplib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.okhttplib.callback.CallbackOk;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.okhttplib.interceptor.ExceptionInterceptor;
import com.pritenix.standard.okhttplib.interceptor.ResultInterceptor;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp3封装：接口地址 = 系统属性 alphy.api.url（默认 YhoConstant.url）+ 相对路径，每次请求时读取；
 * 回调都在主线程；按tag取消请求。
 */
public class OkHttpUtil {

    private static final String TAG = "OkHttpUtil";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * Set only by init; while it is null, onFailure skips the no-network check.
     */
    private static Context context;
    /**
     * Replaced by Builder.build(); otherwise client() creates it lazily with OkHttp defaults.
     */
    private static OkHttpClient client;
    private static boolean showHttpLog;
    /**
     * Cleared and refilled by the global build and read by deliver on OkHttp's worker threads.
     */
    private static final List<ResultInterceptor> resultInterceptors = new ArrayList<>();
    private static final List<ExceptionInterceptor> exceptionInterceptors = new ArrayList<>();
    /** Calls answered but not yet handed to the main thread: the dispatcher no longer lists them. */
    private static final Set<Call> undelivered = Collections.synchronizedSet(new HashSet<Call>());

    /**
     * Attached to every request this instance sends and matched by identity (==) in cancelRequest;
     * a null tag means the requests cannot be cancelled.
     */
    private final Object tag;

    private OkHttpUtil(Object tag) {
        this.tag = tag;
    }

    /** 全局配置，在Application中调用 */
    public static Builder init(Context ctx) {
        // Keeps only the application context, so the static field does not hold on to an activity.
        context = ctx.getApplicationContext();
        Builder builder = new Builder();
        builder.global = true;
        return builder;
    }

    public static OkHttpUtil getDefault() {
        return new OkHttpUtil(null);
    }

    public static OkHttpUtil getDefault(Object tag) {
        return new OkHttpUtil(tag);
    }

    /** 单次请求的配置 */
    public static Builder Builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean global;
        /**
         * Timeouts are in seconds and default to 30.
         */
        private int connectTimeout = 30;
        private int writeTimeout = 30;
        private int readTimeout = 30;
        private int cacheLevel;
        private int cacheType;
        private boolean showHttpLog;
        private boolean showLifecycleLog;
        private boolean retryOnConnectionFailure;
        private String downloadFileDir;
        private CookieJar cookieJar;
        private final List<ResultInterceptor> resultInterceptors = new ArrayList<>();
        private final List<ExceptionInterceptor> exceptionInterceptors = new ArrayList<>();

        public Builder setConnectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(int seconds) {
            writeTimeout = seconds;
            return this;
        }

        public Builder setReadTimeout(int seconds) {
            readTimeout = seconds;
            return this;
        }

        /** 缓存等级（1：不缓存） */
        public Builder setCacheLevel(int cacheLevel) {
            this.cacheLevel = cacheLevel;
            return this;
        }

        /** 缓存类型（1：只走网络） */
        public Builder setCacheType(int cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder setShowHttpLog(boolean showHttpLog) {
            this.showHttpLog = showHttpLog;
            return this;
        }

        public Builder setShowLifecycleLog(boolean showLifecycleLog) {
            this.showLifecycleLog = showLifecycleLog;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retry) {
            retryOnConnectionFailure = retry;
            return this;
        }

        public Builder setDownloadFileDir(String downloadFileDir) {
            this.downloadFileDir = downloadFileDir;
            return this;
        }

        public Builder addResultInterceptor(ResultInterceptor interceptor) {
            resultInterceptors.add(interceptor);
            return this;
        }

        public Builder addExceptionInterceptor(ExceptionInterceptor interceptor) {
            exceptionInterceptors.add(interceptor);
            return this;
        }

        public Builder setCookieJar(CookieJar cookieJar) {
            this.cookieJar = cookieJar;
            return this;
        }

        /** 全局配置生效 */
        public void build() {
            // Builds a new client from the timeouts, the retry flag and the cookie jar, replacing
            // any earlier client for all later requests.
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure);
            if (cookieJar != null) {
                b.cookieJar(cookieJar);
            }
            client = b.build();
            OkHttpUtil.showHttpLog = showHttpLog;
            // The interceptor lists are replaced, not merged, so each global build starts from
            // exactly the interceptors added on this builder.
            OkHttpUtil.resultInterceptors.clear();
            OkHttpUtil.resultInterceptors.addAll(resultInterceptors);
            OkHttpUtil.exceptionInterceptors.clear();
            OkHttpUtil.exceptionInterceptors.addAll(exceptionInterceptors);
        }

        /** 单次请求：使用全局配置，按tag取消 */
        public OkHttpUtil build(Object tag) {
            // Settings on this builder are not applied here; the request runs on the global client
            // and only the tag is taken.
            return new OkHttpUtil(tag);
        }
    }

    /**
     * Synchronized so that concurrent first requests create a single default client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static String baseUrl() {
        // Read on every request, so changing the system property redirects later calls; the
        // relative path is appended as is, with no separator added.
        return System.getProperty("alphy.api.url", YhoConstant.url);
    }

    public <T> void doPostAsync(HttpInfo info, OkHttpCallBack<T> callBack) {
        enqueue(info, postRequest(info), callBack, null);
    }

    public void doPostAsync(HttpInfo info, CallbackOk callback) {
        enqueue(info, postRequest(info), null, callback);
    }

    public <T> void doGetAsync(HttpInfo info, OkHttpCallBack<T> callBack) {
        enqueue(info, getRequest(info), callBack, null);
    }

    public void doGetAsync(HttpInfo info, CallbackOk callback) {
        enqueue(info, getRequest(info), null, callback);
    }

    /** multipart上传：addUploadFile的文件 + addParam的参数，结果回调各文件的ProgressCallback */
    public void doUploadFileAsync(HttpInfo info) {
        // Text fields come first, in the params' insertion order, followed by one file part per
        // addUploadFile call; null values become empty fields.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : info.getParams().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        for (HttpInfo.UploadFile f : info.getUploadFiles()) {
            File file = new File(f.filePath);
            // The part's filename is the file's own name; the content is read when OkHttp writes
            // the body.
            body.addFormDataPart(f.paramName, file.getName(), RequestBody.create(STREAM, file));
        }
        // Both callbacks are null, which sends deliver to the per-file ProgressCallback branch.
        enqueue(info, new Request.Builder().url(baseUrl() + info.getUrl()).post(body.build()), null, null);
    }

    /** 取消tag的所有请求，之后不再回调 */
    public void cancelRequest(Object tag) {
        // Untagged requests cannot be matched, so a null tag does nothing.
        if (tag == null) {
            return;
        }
        // A call moves from queued to running to answered-but-not-posted, so all three places are
        // checked; skipping the last would let a result reach its callback after cancellation.
        for (Call call : client().dispatcher().queuedCalls()) {
            if (call.request().tag() == tag) call.cancel();
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (call.request().tag() == tag) call.cancel();
        }
        synchronized (undelivered) {
            for (Call call : undelivered) {
                if (call.request().tag() == tag) call.cancel();
            }
        }
    }

    private Request.Builder postRequest(HttpInfo info) {
        RequestBody body;
        // A JSON string takes precedence: when it is set, the params map is not sent. Null param
        // values are sent as empty form fields.
        if (info.getJsonStr() != null) {
            body = RequestBody.create(JSON, info.getJsonStr());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : info.getParams().entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(baseUrl() + info.getUrl()).post(body);
    }

    private Request.Builder getRequest(HttpInfo info) {
        // HttpUrl.get throws on a malformed base plus path, on the caller's thread, before
        // anything is queued. A null param value adds the name with no value.
        HttpUrl.Builder url = HttpUrl.get(baseUrl() + info.getUrl()).newBuilder();
        for (Map.Entry<String, String> e : info.getParams().entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url.build()).get();
    }

    private <T> void enqueue(final HttpInfo info, Request.Builder request, final OkHttpCallBack<T> callBack, final CallbackOk callbackOk) {
        final LoadingDialog dialog = info.getLoadingDialog();
        // Shown before queuing, on the calling thread; an already visible dialog is left as it is,
        // so several requests can share one dialog.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // The instance tag is put on the request here so that cancelRequest can find this call
        // later.
        final Call call = client().newCall(request.tag(tag).build());
        if (showHttpLog) {
            Log.d(TAG, call.request().method() + " " + call.request().url());
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // No network wins over a timeout. For example, a SocketTimeoutException while the
                // network is up gives CONNECTION_TIME_OUT (3) with retCode 0. Cancelled calls also
                // land here, and the main-thread step then drops them.
                int netCode;
                if (context != null && !CommonUtils.isHasNet(context)) {
                    netCode = HttpInfo.CHECK_NETWORK;
                } else if (e instanceof SocketTimeoutException) {
                    netCode = HttpInfo.CONNECTION_TIME_OUT;
                } else {
                    netCode = HttpInfo.CONNECTION_FAILED;
                }
                deliver(call, info.packInfo(netCode, 0, e.getMessage()), callBack, callbackOk);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // The whole body is read into a string on the worker thread; a missing body
                // becomes empty text.
                String body = response.body() == null ? "" : response.body().string();
                if (showHttpLog) {
                    Log.d(TAG, response.code() + " " + body);
                }
                // Any non-2xx status becomes SERVER_ERROR: a 404 gives netCode 5, retCode 404 and
                // the error body as retDetail.
                deliver(call, info.packInfo(response.isSuccessful() ? HttpInfo.SUCCESSFUL : HttpInfo.SERVER_ERROR,
                        response.code(), body), callBack, callbackOk);
            }
        });
    }

    private <T> void deliver(final Call call, HttpInfo result, final OkHttpCallBack<T> callBack, final CallbackOk callbackOk) {
        // Runs on OkHttp's worker thread, so interceptors must not touch views. They run in the
        // order added, each one getting the previous one's output, and the original outcome
        // decides which list runs.
        try {
            if (result.isSuccessful()) {
                for (ResultInterceptor interceptor : resultInterceptors) {
                    result = interceptor.intercept(result);
                }
            } else {
                for (ExceptionInterceptor interceptor : exceptionInterceptors) {
                    result = interceptor.intercept(result);
                }
            }
        } catch (Exception e) {
            // If an interceptor throws, the remaining ones are skipped and the result so far is
            // still delivered.
            Log.e(TAG, "interceptor", e);
        }
        final HttpInfo info = result;
        // Added before posting, so the call is never out of both the dispatcher and this set while
        // it is still cancellable.
        undelivered.add(call);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Removed first, so the set does not keep cancelled calls; a cancelled call gets
                // no callback and its dialog is not dismissed here.
                undelivered.remove(call);
                if (call.isCanceled()) {
                    return;
                }
                LoadingDialog dialog = info.getLoadingDialog();
                // Skipped when the caller has asked to close the dialog itself.
                if (dialog != null && info.isCloseDialog() && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callBack != null) {
                    if (!info.isSuccessful()) {
                        // isHasNet is false only for CHECK_NETWORK, so timeouts and server errors
                        // report true.
                        callBack.onFailure(info.getNetCode() != HttpInfo.CHECK_NETWORK, info.getRetDetail());
                        return;
                    }
                    T bean;
                    try {
                        // Parses the body into the type named by the callback subclass; an empty
                        // body makes Gson return null, which leads to the parse-failure path.
                        bean = new Gson().fromJson(info.getRetDetail(), callBack.getType());
                    } catch (Exception e) {
                        bean = null;
                    }
                    if (bean == null) {
                        callBack.onFailure(true, "数据解析失败");
                    } else {
                        callBack.onSuccess(bean);
                    }
                } else if (callbackOk != null) {
                    // This callback receives success and failure alike; an IOException it throws
                    // is logged and dropped.
                    try {
                        callbackOk.onResponse(info);
                    } catch (IOException e) {
                        Log.e(TAG, "onResponse", e);
                    }
                } else {
                    // Upload path: each file's callback gets its own path and the same shared
                    // result.
                    for (HttpInfo.UploadFile f : info.getUploadFiles()) {
                        if (f.progressCallback != null) {
                            f.progressCallback.onResponseMain(f.filePath, info);
                        }
                    }
                }
            }
        });
    }
}
