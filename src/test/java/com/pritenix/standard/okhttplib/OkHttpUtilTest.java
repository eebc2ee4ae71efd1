/*
 * Drives OkHttpUtil against the test server and checks what reaches the caller. It covers POST,
 * GET with a query, multipart upload, and the failure paths: expired session, unknown path,
 * refused connection, no network, and cancellation. The Got callback records success and failure
 * into fields that the tests poll with TestSupport.waitUntil. The single @After hook calls
 * TestSupport.server() again, because one test redirects the alphy.api.url property to a dead
 * port.
 */
package com.pritenix.standard.okhttplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;

import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.okhttplib.callback.CallbackOk;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.okhttplib.callback.ProgressCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilTest {

    /** What an OkHttpCallBack received */
    static class Got<T> extends OkHttpCallBack<T> {
        /**
         * The parsed body; set only by onSuccess.
         */
        T bean;
        /**
         * Boxed so that null means onFailure never ran; false means there was no network.
         */
        Boolean hasNet;
        /**
         * The failure message passed to onFailure.
         */
        String message;

        @Override
        public void onSuccess(T t) {
            bean = t;
        }

        @Override
        public void onFailure(boolean isHasNet, String msg) {
            hasNet = isHasNet;
            message = msg;
        }
    }

    /**
     * The activity passed to OkHttpUtil.getDefault and to the loading dialog; JUnit builds one per
     * test instance.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void pointBackAtServer() {
        TestSupport.server();
    }

    @Test
    public void loginPostReachesTheServerAndComesBackAsTheBean() {
        TestSupport.server();
        TestSupport.registerUser("13800000101", "abc123");
        LoadingDialog dialog = new LoadingDialog(activity);
        // The empty braces make an anonymous subclass, so BaseVo stays recorded as the generic
        // superclass's type argument at runtime.
        final Got<BaseVo> ok = new Got<BaseVo>() {};
        OkHttpUtil.getDefault(activity).doPostAsync(HttpInfo.Builder().setUrl("/Privilege/login")
                .addParam("mobile", "13800000101").addParam("password", MD5Utils.md5("abc123"))
                .setLoadingDialog(dialog).build(), ok);
        // The loading dialog shows while the request is in flight and is dismissed once the
        // response is handled.
        assertTrue(dialog.isShowing());
        TestSupport.waitUntil(() -> ok.bean != null);
        assertEquals(200, ok.bean.getCode());
        assertFalse(dialog.isShowing());

        final Got<BaseVo> wrong = new Got<BaseVo>() {};
        OkHttpUtil.getDefault(activity).doPostAsync(HttpInfo.Builder().setUrl("/Privilege/login")
                .addParam("mobile", "13800000101").addParam("password", MD5Utils.md5("other1")).build(), wrong);
        TestSupport.waitUntil(() -> wrong.bean != null);
        // A wrong password still arrives through onSuccess: the server's non-200 code and message
        // are in the bean, not in a failure.
        assertTrue(wrong.bean.getCode() != 200);
        assertFalse(wrong.bean.getMsg().isEmpty());
    }

    @Test
    public void getWithQueryAndMultipartUploadReachTheServer() throws Exception {
        TestSupport.server();
        TestSupport.registerUser("13800000102", "abc123");
        String uuid = TestSupport.loginAs(activity, "13800000102", "abc123");
        final HttpInfo[] qr = new HttpInfo[1];
        OkHttpUtil.getDefault(activity).doGetAsync(HttpInfo.Builder().setUrl("/Index/qr")
                .addParam("code", "no-such-code").build(), new CallbackOk() {
            @Override
            public void onResponse(HttpInfo info) {
                qr[0] = info;
            }
        });
        // A GET with an unknown invite code completes as HTTP success, and the body carries the
        // invalid-code message.
        TestSupport.waitUntil(() -> qr[0] != null);
        assertTrue(qr[0].isSuccessful());
        assertTrue(qr[0].getRetDetail(), qr[0].getRetDetail().contains("邀请码无效"));

        File file = new File(activity.getCacheDir(), "up.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        final String[] uploaded = new String[2];
        // The upload carries uuid as a form field; its ProgressCallback reports the file path and
        // the server's reply.
        OkHttpUtil.getDefault(activity).doUploadFileAsync(HttpInfo.Builder().setUrl("/Upload/upload")
                .addParam("uuid", uuid).addUploadFile("file", file.getPath(), new ProgressCallback() {
                    @Override
                    public void onResponseMain(String filePath, HttpInfo info) {
                        uploaded[0] = filePath;
                        uploaded[1] = info.getRetDetail();
                    }
                }).build());
        TestSupport.waitUntil(() -> uploaded[0] != null);
        assertEquals(file.getPath(), uploaded[0]);
        // The reply contains the success text and a stored name ending in ".jpg".
        assertTrue(uploaded[1], uploaded[1].contains("上传成功") && uploaded[1].contains(".jpg"));
    }

    @Test
    public void sessionExpiryServerErrorAndNetworkFailuresReachTheCaller() {
        TestSupport.server();
        final Got<BaseVo> expired = new Got<BaseVo>() {};
        // An unknown uuid gives code 301 through onSuccess rather than a failure.
        OkHttpUtil.getDefault(activity).doPostAsync(HttpInfo.Builder().setUrl("/Upload/upload").addParam("uuid", "gone").build(), expired);
        TestSupport.waitUntil(() -> expired.bean != null);
        assertEquals(301, expired.bean.getCode());

        final Got<BaseVo> missing = new Got<BaseVo>() {};
        // A path the server does not have ends in onFailure with hasNet true and a message
        // starting with the server-error text.
        OkHttpUtil.getDefault(activity).doPostAsync(HttpInfo.Builder().setUrl("/No/such").build(), missing);
        TestSupport.waitUntil(() -> missing.hasNet != null);
        assertTrue(missing.hasNet);
        assertTrue(missing.message, missing.message.startsWith("服务器异常"));

        // Points the API at port 1 on localhost, where the connection is refused; @After restores
        // it.
        System.setProperty("alphy.api.url", "http://127.0.0.1:1");
        final Got<BaseVo> refused = new Got<BaseVo>() {};
        OkHttpUtil.getDefault(activity).doPostAsync(HttpInfo.Builder().setUrl("/Privilege/login").build(), refused);
        TestSupport.waitUntil(() -> refused.hasNet != null);
        assertTrue(refused.hasNet);
        // A refused connection still counts as having a network, but gets the connection-failed
        // message.
        assertEquals("连接服务器失败，请稍后重试", refused.message);

        // With no active network the request is not answered from the server, and onFailure gets
        // hasNet false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final Got<BaseVo> offline = new Got<BaseVo>() {};
        OkHttpUtil.getDefault(activity).doPostAsync(HttpInfo.Builder().setUrl("/Privilege/login").build(), offline);
        TestSupport.waitUntil(() -> offline.hasNet != null);
        assertFalse(offline.hasNet);
        assertEquals("网络不可用，请检查网络", offline.message);
        // No bean is set when the failure path runs.
        assertNull(offline.bean);
    }

    @Test
    public void aCancelledRequestCallsNothingBack() throws Exception {
        TestSupport.server();
        final Got<BaseVo> got = new Got<BaseVo>() {};
        // The tag keys the request, so cancelRequest(tag) reaches it through the default instance.
        Object tag = new Object();
        OkHttpUtil.getDefault(tag).doPostAsync(HttpInfo.Builder().setUrl("/Privilege/login").build(), got);
        OkHttpUtil.getDefault().cancelRequest(tag);
        // About 500 ms of looper drains and sleeps gives any stray callback time to run.
        for (int i = 0; i < 25; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Neither callback ran: no bean and no failure flag.
        assertNull(got.bean);
        assertNull(got.hasNet);
    }
}
