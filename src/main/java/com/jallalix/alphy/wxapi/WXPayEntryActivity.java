/*
 * Receives the payment result intent from the open SDK, posts the pay response's errCode unchanged
 * on EventBus and closes itself. handleIntent routes the intent to onReq or onResp, both on first
 * creation and when a new intent reaches an existing instance.
 */
package com.jallalix.alphy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.YhoConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：把 errCode 以 EventBus 事件 2 发给等待支付结果的页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, YhoConstant.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the latest result intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MessageEvent<>(2, resp.errCode));
        }
        // Runs for any response type, so this screen closes after each result it handles.
        finish();
    }
}
