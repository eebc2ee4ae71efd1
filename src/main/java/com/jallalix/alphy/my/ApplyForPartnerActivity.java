/*
 * Hosts a web page for the partner programme and bridges it to native code. The isPartner flag in
 * the launching bundle picks which page is loaded. The page sees the JsInteration object as
 * "android": it can read the stored login uuid through getParams and call gopay to pass its
 * parameters to the pay screen. gopay runs on a JavaScript bridge thread, so it posts through
 * mHandler to the main looper, which starts ApplyForPartnerPayActivity and finishes this activity.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.my.base.BaseWebViewActivity;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

//合伙人申请webView
public class ApplyForPartnerActivity extends BaseWebViewActivity {

    /**
     * Assigned in initView and reused by handleRequest to reload.
     */
    WebView webView;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_apply_fortner_par;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("星辰城市合伙人计划", null);
        // Stays false when the activity is started without extras, which selects the non-partner
        // page.
        boolean isPartner = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPartner = bundle.getBoolean("isPartner");
        }
        webView = getWebView();
        if (webView != null) {
            webView.addJavascriptInterface(new JsInteration(), "android");
            webView.loadUrl(isPartner ? "https://portal.example/h5/partnercenter.html" : "https://portal.example/h5/partner.html");
        }
    }

    @Override
    public int getWebViewId() {
        return R.id.apply_for_partner_webview;
    }

    /**
     * Reloads the non-partner page whatever isPartner flag was used at startup.
     */
    @Override
    public void handleRequest() {
        super.handleRequest();
        webView.loadUrl("https://portal.example/h5/partner.html");
    }


    /**
     * Message code private to mHandler for the step that goes to the pay screen.
     */
    final int TO_PAY_PAGE_TAG = 821;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TO_PAY_PAGE_TAG) {
                // msg.obj is the page's params string, handed on unchanged as the pay screen's
                // params extra.
                String params = (String) msg.obj;
                ActivityUtils.startActivityFinish(ApplyForPartnerActivity.this, ApplyForPartnerPayActivity.class, ApplyForPartnerPayActivity.getBundle(params));
            }
        }
    };

    @SuppressWarnings("unused")
    public class JsInteration {

        @SuppressWarnings({"unused", "unchecked"})
        @JavascriptInterface
        public void gopay(String params) {
            Timber.tag("TRACE").e("gopay");
            // Bridge methods run off the main thread, so starting the activity is posted to
            // mHandler instead of done here.
            sendHandlerMessage(mHandler, TO_PAY_PAGE_TAG, params);
        }

        @SuppressWarnings({"unused", "unchecked"})
        @JavascriptInterface
        public String getParams() {
            // Returns an empty string if building the JSON fails; the uuid is empty when none is
            // stored.
            String params = "";
            try {
                params = new JSONObject()
                        .put("uuid", PreferencesUtils.getString(ApplyForPartnerActivity.this, "alphy.login.uuid", ""))
                        .toString();
                Timber.tag("TRACE").e("params=" + params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return params;
        }
    }

    /**
     * Builds the extras read in initView; the pay screen calls it with true after a successful
     * payment.
     */
    public static Bundle getBundle(boolean isPartner) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPartner", isPartner);
        return bundle;
    }
}
