/*
 * Walks a logged-in user from the wallet through the partner page to the pay page, calling the web
 * pages' JavaScript bridges directly instead of running page scripts. Each test calls payPage with
 * its own mobile and then drives the payment one way. One test leaves the payment SDK as is, one
 * replaces Alipay with the PaidAlipay shadow, and one hands a WeChat response to
 * WXPayEntryActivity. The tests check the toast, the saved partner flag, the next URL loaded and,
 * when the payment fails, the server log.
 */
package com.jallalix.alphy.my;

import static com.jallalix.alphy.my.WalletTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.wxapi.WXPayEntryActivity;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Partner plan: wallet -> partner page -> pay page -> /Partner/pay -> payment SDK. */
@RunWith(RobolectricTestRunner.class)
public class PartnerPayTest {

    @Test
    public void partnerPaymentEndsUnpaid() {
        ApplyForPartnerPayActivity pay = payPage("13910100011");
        // Without the PaidAlipay shadow the payment does not complete, so the failure toast
        // appears and the partner flag stays false.
        js(pay).partnerpay("1");
        TestSupport.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferencesUtils.getBoolean(pay, "is.user.partner", false));
        assertFalse(pay.isFinishing());
        java.util.List<String> log = TestSupport.server().log();
        // Takes the last log line that starts with ORDER and mentions partner, and keeps its
        // second word: ORDER 42 partner … gives 42. get() fails the test when no partner order was
        // logged.
        String order = log.stream().filter(l -> l.startsWith("ORDER ") && l.contains(" partner ")).reduce((a, b) -> b).get().split(" ")[1];
        assertFalse(log.contains("PAID " + order));
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void aPaidAlipayOrderMakesThePartnerCentreOpen() {
        ApplyForPartnerPayActivity pay = payPage("13910100012");
        js(pay).partnerpay("1");
        TestSupport.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PreferencesUtils.getBoolean(pay, "is.user.partner", false));
        // A paid result saves the partner flag and opens the partner centre page next.
        Activity centre = WalletTest.next(pay);
        assertEquals("https://portal.example/h5/partnercenter.html", url(centre));
    }

    @Test
    public void aCancelledWeChatPaymentReachesThePayPageThroughWXPayEntryActivity() {
        ApplyForPartnerPayActivity pay = payPage("13910100013");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        // The entry activity is built without an intent and gets the response straight through
        // onResp. With errCode -2 it closes, shows the cancel toast, and the pay page's next
        // screen loads the partner page again.
        resp.errCode = -2;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("https://portal.example/h5/partner.html", url(WalletTest.next(pay)));
        assertFalse(PreferencesUtils.getBoolean(pay, "is.user.partner", false));
    }

    /** Registers and logs in a user and walks from the wallet to the partner pay page. */
    private static ApplyForPartnerPayActivity payPage(String mobile) {
        Context ctx = RuntimeEnvironment.getApplication();
        TestSupport.registerUser(mobile, "abc123");
        String uuid = TestSupport.loginAs(ctx, mobile, "abc123");
        MyWalletActivity wallet = TestSupport.start(MyWalletActivity.class, null);
        // The wallet's apply label is awaited before it is tapped.
        TestSupport.waitUntil(() -> "申请城市合伙人".equals(WalletTest.text(wallet, R.id.my_wallet_apply_hehuoren_tv)));
        click(wallet.findViewById(R.id.my_wallet_apply_hehuoren_tv));
        ApplyForPartnerActivity partner = (ApplyForPartnerActivity) WalletTest.next(wallet);
        assertEquals("https://portal.example/h5/partner.html", url(partner));
        ApplyForPartnerActivity.JsInteration page = (ApplyForPartnerActivity.JsInteration)
                shadowOf((WebView) partner.findViewById(R.id.apply_for_partner_webview)).getJavascriptInterface("android");
        // The partner page's bridge, registered as android, hands the page the logged-in uuid as
        // JSON.
        assertEquals("{\"uuid\":\"" + uuid + "\"}", page.getParams());
        // Choosing a plan closes the partner page and opens the pay page, which is then built from
        // the started intent.
        page.gopay("plan-1");
        TestSupport.waitUntil(partner::isFinishing);
        ApplyForPartnerPayActivity pay = (ApplyForPartnerPayActivity) WalletTest.next(partner);
        assertEquals("https://portal.example/h5/partnerpay.html", url(pay));
        return pay;
    }

    private static ApplyForPartnerPayActivity.JsInteration js(ApplyForPartnerPayActivity pay) {
        return (ApplyForPartnerPayActivity.JsInteration)
                shadowOf((WebView) pay.findViewById(R.id.apply_for_partner_webview)).getJavascriptInterface("android");
    }

    private static String url(Activity a) {
        // Works on each of these screens because all their layouts use the same web view id.
        return shadowOf((WebView) a.findViewById(R.id.apply_for_partner_webview)).getLastLoadedUrl();
    }

    /** Test-only: the Alipay stand-in set to paid, as only a test may. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Returns at once, without any payment UI, a result map whose only entry is resultStatus.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }
}
