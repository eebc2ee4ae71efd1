/*
 * Runs an Alipay payment on a new worker thread and posts the SDK's result map back to the
 * caller's Handler. The caller therefore reads the outcome in that Handler's handleMessage, on the
 * Handler's own thread.
 */
package com.jallalix.alphy.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：结果以 what == 34531、obj 为 Map<String,String> 的消息交给调用者的 Handler
 */
public class AlipayUtils {
    public static void alipay(final Activity activity, final String orderInfo, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // payV2 blocks until the payment flow returns, which is why the call runs on this
                // worker thread and not the caller's.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 34531;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
