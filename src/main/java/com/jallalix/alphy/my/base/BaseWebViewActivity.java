package com.jallalix.alphy.my.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallalix.alphy.base.ParentTitleActivity;

/**
 * Title screen around a WebView of the subclass's layout (getWebViewId). Pages open inside it, the
 * back key goes back in its history, and a page that fails to load shows the no-network state,
 * whose tap calls handleRequest.
 */
public abstract class BaseWebViewActivity extends ParentTitleActivity {

    private WebView webView;

    public abstract int getWebViewId();

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        webView = findViewById(getWebViewId());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showNoNetState(true);
                }
            }
        });
        isHasNet();
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
