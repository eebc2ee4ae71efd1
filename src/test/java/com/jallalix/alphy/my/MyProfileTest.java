/*
 * Robolectric tests of the my tab, a user's personal page and the profile editors, with data going
 * through the server. Tests register users with newUser, which leaves the last one logged in, and
 * keep earlier accounts' uuid or phone to act for them or log back in. Editors are reached by
 * follow, which takes up the screen started by the previous click; save types, taps the title-bar
 * right button and waits for the editor to finish. Results are checked through preferences filled
 * from the server's answers and, at the end, through another account's view of the edited page.
 */
package com.jallalix.alphy.my;

import static com.jallalix.alphy.my.MyTestSupport.PWD;
import static com.jallalix.alphy.my.MyTestSupport.click;
import static com.jallalix.alphy.my.MyTestSupport.follow;
import static com.jallalix.alphy.my.MyTestSupport.newUser;
import static com.jallalix.alphy.my.MyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jallalix.alphy.HomePageActivity;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.pritenix.image.imp.ImageSelectorUtils;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.FileManager;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** The my tab, a user's home page and the profile editors against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    /**
     * Context for the login and profile preferences read by pref and the waits.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Starts the server before any screen is opened.
        TestSupport.server();
        // Storage permissions are granted up front so image picking and writes to the cache folder
        // go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private String pref(String key) {
        // A missing key reads as an empty string.
        return PreferencesUtils.getString(app, key, "");
    }

    @Test
    public void myTabShowsTheUsersCardFromTheServerAndOpensItsScreens() throws Exception {
        String fan = newUser();
        // The first user's uuid is kept here, because the next newUser replaces the stored login.
        String fanUuid = pref("alphy.login.uuid");
        newUser();
        // The first account follows the second, which is now logged in, giving it exactly one fan.
        TestSupport.post("/Follow/followuser", "uuid", fanUuid, "uid", pref("alphy.user.id"));

        HomePageActivity home = TestSupport.start(HomePageActivity.class, null);
        click(home, R.id.home_my_btn);
        // The nickname is shown at once from the stored login; the fan count below comes later
        // from the server.
        assertEquals(pref("alphy.login.userName"), ((TextView) home.findViewById(R.id.my_user_nick_name_tv)).getText().toString());
        TextView fans = home.findViewById(R.id.my_user_fans_num_tv);
        TestSupport.waitUntil(() -> "1".equals(fans.getText().toString()));
        // The fan count is also stored as a long preference.
        assertEquals(1, PreferencesUtils.getLong(app, "alphy.user.fans.num", 0));

        // ids and screens are parallel: the button at index i must start the screen at the same
        // index, so both arrays change together.
        int[] ids = {R.id.my_wallet_tv, R.id.my_red_packet_look_tv, R.id.my_play_sour_look_tv, R.id.my_collect_tv,
                R.id.my_public_tv, R.id.my_recommend_friend_tv, R.id.my_setting_tv, R.id.my_user_head_iv,
                R.id.my_user_fans_ll, R.id.my_look_personal_center_iv};
        Class<?>[] screens = {MyWalletActivity.class, MyRedPacketActivity.class, MyPlaySourActivity.class,
                MyCollectActivity.class, PublicListActivity.class, RecommendFriendActivity.class, SettingActivity.class,
                PersonalInfoActivity.class, FriendsActivity.class, PersonalCenterActivity.class};
        ShadowActivity shadow = shadowOf(home);
        // Drops launches from before, so each click pairs with the next started activity.
        shadow.clearNextStartedActivities();
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editedProfileComesBackFromTheServerOnTheHomePage() {
        // The visitor registers first and is logged back in at the end to view the edited page.
        String visitor = newUser();
        newUser();
        String uid = pref("alphy.user.id");
        PersonalInfoActivity info = TestSupport.start(PersonalInfoActivity.class, null);
        ListView one = info.findViewById(R.id.personal_center_one_lv);
        ListView two = info.findViewById(R.id.personal_center_two_lv);

        // Row 1 of the first list opens the nickname editor and row 2 the signature editor.
        one.performItemClick(null, 1, 1);
        save(follow(info, ModifyPersonalInfoActivity.class), R.id.modify_nickname_content_et, "晴天");
        one.performItemClick(null, 2, 2);
        save(follow(info, ModifyPersonalInfoActivity.class), R.id.signature_setting_content_et, "悦人悦己");
        click(info, R.id.personal_info_label_ll);
        ModifyPersonalInfoActivity labels = follow(info, ModifyPersonalInfoActivity.class);
        type(labels, R.id.modify_label_input_content_et, "旅行");
        // The label is added as a chip here; save is then called without text so it only taps the
        // button.
        click(labels, R.id.modify_label_add_tv);
        save(labels, 0, null);

        two.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.alter_sex_women_tv).performClick();
        // Choosing women stores sex as 2 once the server accepts it.
        TestSupport.waitUntil(() -> PreferencesUtils.getInt(app, "alphy.user.sex", 0) == 2);

        two.performItemClick(null, 2, 2);
        // The picker dialog is shown asynchronously, so the wait is on its confirm button.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.timepicker_sure_tv) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.timepicker_year_picker)).setValue(1995);
        picker.findViewById(R.id.timepicker_sure_tv).performClick();
        // Birthday is stored with the year first, so a chosen 1995 shows as a "1995-" prefix.
        TestSupport.waitUntil(() -> pref("alphy.user.birthday").startsWith("1995-"));

        two.performItemClick(null, 3, 3);
        SelectCityActivity city = follow(info, SelectCityActivity.class);
        type(city, R.id.select_city_search_et, "杭州");
        ListView result = city.findViewById(R.id.select_city_search_result_lv);
        // The search list must be shown with exactly one match before its first row is clicked.
        TestSupport.waitUntil(() -> result.isShown() && result.getAdapter().getCount() == 1);
        result.getAdapter().getView(0, null, result).performClick();
        // Picking a city finishes the picker at once.
        assertTrue(city.isFinishing());
        // Hands the picker's result back through the intent follow recorded, as the system would
        // on return.
        shadowOf(info).receiveResult(MyTestSupport.lastIntent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        TestSupport.waitUntil(() -> "杭州".equals(pref("alphy.user.location")));

        TestSupport.loginAs(app, visitor, PWD);
        // Read as the visitor, the page must carry the owner's edits from the server, not from the
        // local login.
        PersonalCenterActivity page = TestSupport.start(PersonalCenterActivity.class, PersonalCenterActivity.getBundle(uid));
        TextView nick = page.findViewById(R.id.personal_center_user_nick_name_tv);
        TestSupport.waitUntil(() -> "晴天".equals(nick.getText().toString()));
        assertEquals("悦人悦己", ((TextView) page.findViewById(R.id.personal_center_user_sign_tv)).getText().toString());
        assertEquals("杭州", ((TextView) page.findViewById(R.id.personal_center_area_tv)).getText().toString());
        // The first child of the mark layout is the single label added above.
        assertEquals("旅行", ((TextView) ((android.view.ViewGroup) page.findViewById(R.id.personal_center_mark_fl)).getChildAt(0)).getText().toString());
        assertTrue(page.findViewById(R.id.personal_center_sex_iv).isShown());
        // A visitor sees the follow button on another user's page.
        assertTrue(page.findViewById(R.id.personal_center_follow_tv).isShown());
    }

    @Test
    public void homePageShowsThePhotosAfterABlankOne() {
        newUser();
        // The first attachment has an empty file and the second a real image; one photo child
        // means the blank entry is skipped without dropping the later one.
        TestSupport.api("/Chat/addyueyue", "{\"uuid\":\"" + pref("alphy.login.uuid") + "\",\"category\":1,\"attach\":"
                + "[{\"type\":0,\"file\":\"\"},{\"type\":0,\"file\":\"" + TestSupport.server().baseUrl() + "/files/a.png\"}]}");
        PersonalCenterActivity page = TestSupport.start(PersonalCenterActivity.class, PersonalCenterActivity.getBundle(pref("alphy.user.id")));
        android.view.ViewGroup photos = page.findViewById(R.id.personal_center_photos_sfl);
        TestSupport.waitUntil(() -> photos.getChildCount() == 1);
    }

    @Test
    public void anotherUsersPageKeepsTheirNickWhenIEditMine() {
        newUser();
        // The other user's id is kept before the second newUser logs in someone else.
        String other = pref("alphy.user.id");
        newUser();
        PersonalCenterActivity page = TestSupport.start(PersonalCenterActivity.class, PersonalCenterActivity.getBundle(other));
        TextView nick = page.findViewById(R.id.personal_center_user_nick_name_tv);
        // Waits until the page has loaded their nickname so theirs is the server's value.
        TestSupport.waitUntil(() -> nick.getText().length() > 0);
        String theirs = nick.getText().toString();
        save(TestSupport.start(ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_NICKNAME_TAG)),
                R.id.modify_nickname_content_et, "晴天");
        assertEquals("晴天", pref("alphy.login.userName"));
        // Editing my own nickname must not redraw another user's open page.
        assertEquals(theirs, nick.getText().toString());
    }

    /** Types into the editor's field (when given), taps 保存/完成 and waits for the server's yes. */
    private static void save(Activity editor, int fieldId, String text) {
        // A null text skips typing, for editors whose content is already set.
        if (text != null) {
            type(editor, fieldId, text);
        }
        click(editor, R.id.tv_head_title_right);
        // The editor finishes only after the server accepts the change.
        TestSupport.waitUntil(editor::isFinishing);
    }

    @Test
    public void uploadedAvatarIsServedAndCachedUnderItsUrl() throws Exception {
        newUser();
        PersonalInfoActivity info = TestSupport.start(PersonalInfoActivity.class, null);
        click(info, R.id.personal_center_head_whole_rl);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The head row starts the image selector for a result under its request code.
        assertEquals(ImageSelectorUtils.REQUEST_CODE, pick.requestCode);

        // An 8x8 PNG written into the user's cache folder plays the cropped image that the
        // selector returns.
        File clip = new File(FileManager.getDelPath(AppInfo.getUserId()), "clip.png");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        long size = clip.length();
        // The selector's result carries the image's file path under this extra.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("select_result_bitmap", clip.getPath()));
        // The upload is done once the stored avatar URL is the server's PNG address.
        TestSupport.waitUntil(() -> pref("alphy.user.avatar.url").endsWith(".png"));

        String url = pref("alphy.user.avatar.url");
        // Cached avatars are named by the MD5 of their URL plus ".png", the same name later
        // lookups compute.
        File cached = new File(FileManager.getDelPath(AppInfo.getUserId()), MD5Utils.getMD5(url) + ".png");
        assertTrue(cached.exists());
        try (InputStream in = new URL(url).openStream()) {
            // The server serves exactly the bytes that were uploaded.
            assertEquals(size, in.readAllBytes().length);
        }
        // Without a cached copy the screen downloads it under the same name that later lookups use.
        assertTrue(cached.delete());
        TestSupport.start(PersonalInfoActivity.class, null);
        // A freshly opened screen refills the cache file from the URL.
        TestSupport.waitUntil(cached::exists);
    }

    @Test
    public void uploadsAnsweredWithAnEmptyBodySayTheyFailed() throws Exception {
        newUser();
        File clip = new File(FileManager.getDelPath(AppInfo.getUserId()), "clip.png");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalInfoActivity info = TestSupport.start(PersonalInfoActivity.class, null);
        // Every request inside the block is answered with an empty body.
        MyTestSupport.answering("", () -> {
            click(info, R.id.personal_center_head_whole_rl);
            ShadowActivity.IntentForResult avatar = shadowOf(info).getNextStartedActivityForResult();
            shadowOf(info).receiveResult(avatar.intent, Activity.RESULT_OK, new Intent().putExtra("select_result_bitmap", clip.getPath()));
            // An empty answer to the avatar upload ends in the failure toast, not a hang.
            TestSupport.waitUntil(() -> ShadowToast.showedToast("头像更换失败"));

            ((ListView) info.findViewById(R.id.personal_center_one_lv)).performItemClick(null, 0, 0);
            // Row 0 of the first list opens the picker for the background under its own request
            // code.
            ShadowActivity.IntentForResult background = shadowOf(info).getNextStartedActivityForResult();
            assertEquals(PersonalInfoActivity.BACKGROUND_SET_REQUEST_CODE, background.requestCode);
            shadowOf(info).receiveResult(background.intent, Activity.RESULT_OK, new Intent().putExtra("select_result_bitmap", clip.getPath()));
            TestSupport.waitUntil(() -> ShadowToast.showedToast("背景更换失败"));
        });
    }
}
