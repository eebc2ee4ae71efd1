/*
 * Shows one web page inside the base web-view screen. Callers build the extras with getBundle;
 * initView reads the url and title from them, sets the header title and starts loading the page.
 * handleRequest loads the same stored url again. The url field is the only state: it is set in
 * initView and reused by handleRequest.
 */
package com.jallalix.alphy.home;

import android.os.Bundle;

import com.jallalix.alphy.R;
import com.jallalix.alphy.my.base.BaseWebViewActivity;
import com.pritenix.standard.component.utils.StringUtils;

/**
 * 网页：广告链接、用户协议、隐私政策。The title comes from the extras, or is left empty.
 */
public class RedPacketWebActivity extends BaseWebViewActivity {

    private String url;

    public static Bundle getBundle(String url) {
        return getBundle(url, null);
    }

    public static Bundle getBundle(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_red_packet_web;
    }

    @Override
    public int getWebViewId() {
        return R.id.red_packet_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String title = null;
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
        addTitleContent(StringUtils.isEmpty(title) ? "" : title, null);
        // Without a url no load is started; handleRequest uses the same guard.
        if (!StringUtils.isEmpty(url)) {
            getWebView().loadUrl(url);
        }
    }

    @Override
    public void handleRequest() {
        super.handleRequest();
        if (!StringUtils.isEmpty(url)) {
            getWebView().loadUrl(url);
        }
    }
}
