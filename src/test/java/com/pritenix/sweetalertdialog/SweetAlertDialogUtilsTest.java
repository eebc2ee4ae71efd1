/*
 * Exercises the dialog helpers on a bare FragmentActivity. showDialog builds a SweetAlertDialog
 * with a title and content, and showCommonDialog builds a CommonAlertDialog with one hint and two
 * callbacks. CommonAlertDialog can also be configured before its first show, or shown again after
 * an animated dismiss. Each test records button callbacks as strings in the clicks list and checks
 * their order. It idles the main looper first, so that posted dismissals and callbacks have run
 * before the assertions.
 */
package com.pritenix.sweetalertdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SweetAlertDialogUtilsTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets a fresh activity
     * and an empty clicks list.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void titledDialogShowsItsTextsAndConfirmCallsBack() {
        SweetAlertDialogUtils.showDialog(activity, "软件更新", "发现新版本", "更新", "取消",
                d -> clicks.add("confirm"));
        // The dialog is taken from Robolectric's record of the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SweetAlertDialog && dialog.isShowing());
        assertEquals("软件更新", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());

        dialog.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[confirm]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void commonDialogCallsBackEachButton() {
        CommonAlertDialog dialog = SweetAlertDialogUtils.showCommonDialog(activity, "请打开GPS",
                d -> clicks.add("sure"), d -> clicks.add("cancel"), 0.8333333f, false);
        assertEquals("请打开GPS", ((TextView) dialog.findViewById(R.id.hint_content)).getText().toString());
        dialog.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A second dialog is needed because the cancel click closed the first one. The list then
        // holds both callbacks in the order they were clicked.
        CommonAlertDialog second = SweetAlertDialogUtils.showCommonDialog(activity, "请打开GPS",
                d -> clicks.add("sure"), d -> clicks.add("cancel"), 0.8333333f, false);
        second.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancel, sure]", clicks.toString());
    }

    @Test
    public void textsSetBeforeTheFirstShowAreShown() {
        // All texts are set before the first show; the assertions check that they reach the views
        // once the dialog is showing.
        CommonAlertDialog dialog = new CommonAlertDialog(activity, R.layout.alert_dialog)
                .setTitleText("提示").setContentText("确定删除吗").setConfirmText("删除").setCancelText("不了");
        dialog.show();
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("确定删除吗", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        assertEquals("删除", ((TextView) dialog.findViewById(R.id.confirm_button)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_button).getVisibility());

        // Uses the other layout, with the cancel button turned off before show, which must leave
        // that button GONE.
        CommonAlertDialog noCancel = new CommonAlertDialog(activity, R.layout.common_dialog_layout).showCancelButton(false);
        noCancel.show();
        assertEquals(View.GONE, noCancel.findViewById(R.id.cancel_button).getVisibility());
    }

    @Test
    public void aDialogClosedWithItsExitAnimationShowsItsContentAgain() {
        CommonAlertDialog dialog = new CommonAlertDialog(activity, R.layout.common_dialog_layout);
        dialog.show();
        dialog.dismissWithAnimation();
        // Two seconds of looper time let the exit animation end and the dismiss run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        dialog.show();
        // After a re-show the content view must be visible again, so the exit animation must not
        // leave it hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(android.R.id.content).getVisibility());
    }
}
