/*
 * Carries one request's inputs and, after the call ends, its outcome. Callers fill it through
 * Builder. OkHttpUtil reads the package-private getters to build the request, then writes netCode,
 * retCode and retDetail through packInfo on the same object before handing it to interceptors and
 * callbacks.
 */
package com.pritenix.standard.okhttplib;

import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次请求的参数与结果
 */
public class HttpInfo {

    /** 请求成功（2xx） */
    public static final int SUCCESSFUL = 1;
    /** 没有网络 */
    public static final int CHECK_NETWORK = 2;
    /** 连接超时 */
    public static final int CONNECTION_TIME_OUT = 3;
    /** 连接服务器失败 */
    public static final int CONNECTION_FAILED = 4;
    /** 服务器返回非2xx */
    public static final int SERVER_ERROR = 5;

    private String url;
    private Map<String, String> params;
    private String jsonStr;
    private LoadingDialog loadingDialog;
    private boolean closeDialog;
    private List<UploadFile> uploadFiles;

    /**
     * Outcome category, one of the constants above; it stays 0 until packInfo runs.
     */
    private int netCode;
    /**
     * HTTP status when a response arrived; OkHttpUtil passes 0 when the request failed.
     */
    private int retCode;
    /**
     * Response body text, or the exception message on failure.
     */
    private String retDetail;

    public static Builder Builder() {
        return new Builder();
    }

    private HttpInfo(Builder builder) {
        url = builder.url;
        // The map and list are shared with the builder, not copied, so builder calls made after
        // build() also change this info.
        params = builder.params;
        jsonStr = builder.jsonStr;
        loadingDialog = builder.loadingDialog;
        closeDialog = builder.closeDialog;
        uploadFiles = builder.uploadFiles;
    }

    public static final class Builder {
        private String url;
        /**
         * Insertion order is kept, so form fields and query parameters go out in the order they
         * were added; adding an existing key replaces its value in place.
         */
        private Map<String, String> params = new LinkedHashMap<>();
        private String jsonStr;
        private LoadingDialog loadingDialog;
        /**
         * Defaults to closing the loading dialog when the result is delivered.
         */
        private boolean closeDialog = true;
        private List<UploadFile> uploadFiles = new ArrayList<>();

        public HttpInfo build() {
            return new HttpInfo(this);
        }

        /** 接口路径，如 /Privilege/login */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParams(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        /** 以JSON作为请求体提交 */
        public Builder setJsonStr(String jsonStr) {
            this.jsonStr = jsonStr;
            return this;
        }

        /** 请求开始时显示，请求结束时关闭（见isCloseDialog） */
        public Builder setLoadingDialog(LoadingDialog loadingDialog) {
            this.loadingDialog = loadingDialog;
            return this;
        }

        /** false：请求结束时不关闭加载框，由调用者关闭 */
        public Builder isCloseDialog(boolean closeDialog) {
            this.closeDialog = closeDialog;
            return this;
        }

        /**
         * Each file becomes one multipart part under the given field name; its callback runs once
         * the whole upload request ends.
         */
        public Builder addUploadFile(String interfaceParamName, String filePathWithName, ProgressCallback progressCallback) {
            uploadFiles.add(new UploadFile(interfaceParamName, filePathWithName, progressCallback));
            return this;
        }
    }

    static final class UploadFile {
        final String paramName;
        final String filePath;
        final ProgressCallback progressCallback;

        UploadFile(String paramName, String filePath, ProgressCallback progressCallback) {
            this.paramName = paramName;
            this.filePath = filePath;
            this.progressCallback = progressCallback;
        }
    }

    /**
     * Depends only on netCode; the body text is not examined.
     */
    public boolean isSuccessful() {
        return netCode == SUCCESSFUL;
    }

    public String getRetDetail() {
        return retDetail;
    }

    public void setRetDetail(String retDetail) {
        this.retDetail = retDetail;
    }

    public int getNetCode() {
        return netCode;
    }

    public int getRetCode() {
        return retCode;
    }

    /**
     * Mutates and returns this same object, so reusing one HttpInfo for a second request
     * overwrites the first result.
     */
    HttpInfo packInfo(int netCode, int retCode, String retDetail) {
        this.netCode = netCode;
        this.retCode = retCode;
        this.retDetail = retDetail;
        return this;
    }

    public String getUrl() {
        return url;
    }

    Map<String, String> getParams() {
        return params;
    }

    String getJsonStr() {
        return jsonStr;
    }

    LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    boolean isCloseDialog() {
        return closeDialog;
    }

    List<UploadFile> getUploadFiles() {
        return uploadFiles;
    }
}
