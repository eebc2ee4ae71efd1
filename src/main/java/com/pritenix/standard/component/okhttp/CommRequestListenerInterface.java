/*
 * Callback contract: error and success carry tag, message and code.
 */
package com.pritenix.standard.component.okhttp;

public interface CommRequestListenerInterface {
    boolean onError(String tag, String errorInfo, int code);
    boolean onSuccess(String tag, String successInfo, int code);

    void onRequest();
}
