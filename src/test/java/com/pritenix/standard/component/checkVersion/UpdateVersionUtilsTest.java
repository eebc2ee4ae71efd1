/*
 * Checks the update flow started from the settings list and the download service. The first test
 * clicks the update row twice, first with no saved version and then with a newer version stored in
 * the package's shared preferences. That second click must lead through a confirm dialog to
 * YhoUpdateAppService with the saved url and name. The second test starts the service against a
 * download that fails and checks that a failure toast appears and no installer activity starts.
 */
package com.pritenix.standard.component.checkVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.jallalix.alphy.my.SettingActivity;
import com.pritenix.sweetalertdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateVersionUtilsTest {

    /**
     * ListView rows are created only when the shadow populates them; the click is then delivered
     * with the row's position as both position and id.
     */
    private static void clickRow(SettingActivity activity, int position) {
        ListView listView = (ListView) activity.findViewById(R.id.setting_lv);
        shadowOf(listView).populateItems();
        listView.performItemClick(listView.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsUpdateCheckSaysLatestOrOffersTheSavedVersionForDownload() {
        SettingActivity activity = TestSupport.start(SettingActivity.class, null);
        // Row 3 is the update check.
        clickRow(activity, 3);
        // The toast uses a custom view, so its text is read from id_text rather than from the
        // toast's own text.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.id_text);
        // With no saved version the check reports that version 1.0 is the latest.
        assertEquals("当前已是最新版本1.0", toast.getText().toString());

        // Stores a newer version code, name and download url under the package-named preferences,
        // where the check reads them; commit writes them synchronously.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("versionCode", "99").putString("name", "alphy-2.0")
                .putString("url", "http://127.0.0.1:1/alphy.apk").commit();
        // The same row now opens a confirm dialog instead of the toast.
        clickRow(activity, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SweetAlertDialog && dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming starts the update service, passing the saved url and name as extras.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(YhoUpdateAppService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/alphy.apk", service.getStringExtra("url"));
        assertEquals("alphy-2.0", service.getStringExtra("name"));
    }

    @Test
    public void aDownloadThatFailsOpensNoInstaller() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, YhoUpdateAppService.class);
        // Port 1 on localhost does not serve the file, so the download fails.
        YhoUpdateAppService.setIntent(intent, "http://127.0.0.1:1/alphy.apk", "alphy-2.0", 0,
                new java.io.File(app.getFilesDir(), "alphy-2.0.apk").getPath(), false);
        // create and startCommand run the service as the system would, and this begins the
        // download.
        org.robolectric.Robolectric.buildService(YhoUpdateAppService.class, intent).create().startCommand(0, 1);
        java.util.concurrent.CountDownLatch downloadDone = new java.util.concurrent.CountDownLatch(1);
        // The serial executor runs tasks in order, so this latch opens only after the tasks queued
        // on it before have ended.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(downloadDone::countDown);
        assertTrue(downloadDone.await(20, java.util.concurrent.TimeUnit.SECONDS));
        // Draining the main looper delivers the failure toast posted from the background.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("连接下载失败请重试"));
        // A failed download starts no activity, so no installer opens.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
