/*
 * Runs the partner payment step. A web page picks the pay way and passes it to native code through
 * the JsInteration bridge. Native code then posts a pay request with the stored uuid and the
 * params key handed over by the previous screen. A 200 response starts a PayReq through wxapi for
 * pay way "0", or AlipayUtils for pay way "1". Results return either as a Map in mHandler message
 * 34531 or as an EventBus MessageEvent of type 2 delivered to registerSuccess. On success, both
 * paths post event 25, store is.user.partner as true and go back to ApplyForPartnerActivity with
 * isPartner true; registerSuccess goes back on every outcome.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.my.base.BaseWebViewActivity;
import com.jallalix.alphy.publicFunc.bean.PayResult;
import com.jallalix.alphy.publicFunc.bean.PayVO;
import com.jallalix.alphy.utils.AlipayUtils;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

//合伙人支付申请webView
public class ApplyForPartnerPayActivity extends BaseWebViewActivity {

    WebView webView;
    private IWXAPI wxapi;
    /**
     * Key string from ApplyForPartnerActivity, sent as the key request parameter; null if the
     * activity was started without extras.
     */
    private String params;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_apply_fortner_par;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            params = bundle.getString("params");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("星辰城市合伙人计划", null);
        webView = getWebView();
        if (webView != null) {
            webView.addJavascriptInterface(new JsInteration(), "android");
            webView.loadUrl("https://portal.example/h5/partnerpay.html");
        }
        // Created with a null app id; each payment registers the app id from the server response
        // before sendReq.
        wxapi = WXAPIFactory.createWXAPI(getApplication(), null);
    }

    /**
     * Opting in to EventBus is what lets registerSuccess receive MessageEvents.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public int getWebViewId() {
        return R.id.apply_for_partner_webview;
    }

    @Override
    public void handleRequest() {
        super.handleRequest();
        webView.loadUrl("https://portal.example/h5/partnerpay.html");
    }

    final int TO_REQUEST_PAY_TAG = 823;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // TO_REQUEST_PAY_TAG carries the pay way string chosen in the page.
            if (msg.what == TO_REQUEST_PAY_TAG) {
                String payWay = (String) msg.obj;
                requestNetForPay(payWay);
            } else if (34531 == msg.what) {
                // For this code msg.obj must be a Map<String, String>; the cast is unchecked, and
                // PayResult reads resultStatus from that map.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    showToast("支付成功");
                    // The event and the stored flag are set before this activity finishes, so they
                    // take effect even though the screen then closes.
                    EventBus.getDefault().post(new MessageEvent<>(25));
                    PreferencesUtils.putBoolean(ApplyForPartnerPayActivity.this, "is.user.partner", true);
                    ActivityUtils.startActivityFinish(ApplyForPartnerPayActivity.this, ApplyForPartnerActivity.class, ApplyForPartnerActivity.getBundle(true));
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    showToast("支付失败");
                    Timber.e("支付失败");
                }
            }
        }
    };

    @SuppressWarnings("unused")
    public class JsInteration {

        @SuppressWarnings({"unused", "unchecked"})
        @JavascriptInterface
        public void partnerpay(String params) {
            // Called on the bridge thread; it forwards the pay way to mHandler, so
            // requestNetForPay runs on the main looper.
            sendHandlerMessage(mHandler, TO_REQUEST_PAY_TAG, params);
        }
    }


    private void requestNetForPay(final String payWay) {
        // This local map shadows the params field; this.params below refers to the field.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        params.put("key", this.params);
        params.put("pay", payWay);
        // Posts asynchronously while the loading dialog is shown; onSuccess then branches on the
        // response code.
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().addParams(params).setUrl("/Partner/pay")
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<PayVO>() {

                    @Override
                    public void onSuccess(PayVO payVO) {
                        // Code 200 starts payment, 301 calls ForceExitUtils.forceExit, and any
                        // other code shows the server's msg as a toast.
                        if (payVO.getCode() == 200) {
                            // Pay way "0" fills the PayReq from the response's param object; a pay
                            // way other than "0" or "1" does nothing even on code 200.
                            if ("0".equals(payWay)) {
                                PayReq payReq = new PayReq();
                                payReq.appId = payVO.getParam().getAppid();
                                payReq.nonceStr = payVO.getParam().getNoncestr();
                                payReq.partnerId = payVO.getParam().getPartnerid();
                                payReq.prepayId = payVO.getParam().getPrepayid();
                                payReq.sign = payVO.getParam().getPaysign();
                                payReq.timeStamp = payVO.getParam().getTimestamp();
                                payReq.packageValue = payVO.getParam().getPackageX();
                                // The app id from this response is registered right before
                                // sending, because wxapi was created without one.
                                wxapi.registerApp(payVO.getParam().getAppid());
                                wxapi.sendReq(payReq);
                            } else if ("1".equals(payWay)) {
                                AlipayUtils.alipay(ApplyForPartnerPayActivity.this, payVO.getAliparam(), mHandler);
                            }
                        } else if (payVO.getCode() == 301) {
                            ForceExitUtils.forceExit(ApplyForPartnerPayActivity.this);
                        } else {
                            showToast(payVO.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        showToast(message);
                    }
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(MessageEvent messageEvent) {
        if (messageEvent.getType() == 2) {
            int code = (Integer) messageEvent.getT();
            String content = null;
            if (code == 0) {
                content = "支付成功";
            } else if (code == -2) {
                content = "支付取消";
            } else {
                content = "支付失败";
            }
            if (code == 0) {
                EventBus.getDefault().post(new MessageEvent<>(25));
                PreferencesUtils.putBoolean(ApplyForPartnerPayActivity.this, "is.user.partner", true);
            }
            showToast(content);
            ActivityUtils.startActivityFinish(ApplyForPartnerPayActivity.this, ApplyForPartnerActivity.class, ApplyForPartnerActivity.getBundle(code == 0));
        }
    }

    /**
     * Extras read by initData; ApplyForPartnerActivity passes the string it received from the
     * page's gopay call.
     */
    public static Bundle getBundle(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        // Drops pending pay and result messages so mHandler cannot start a request or an activity
        // after this one is destroyed.
        super.onDestroy();
        mHandler.removeMessages(TO_REQUEST_PAY_TAG);
        mHandler.removeMessages(34531);
    }
}
