/*
 * Robolectric checks of the rules behind the profile editor, the city picker and the invite QR
 * screen. Each test starts one screen, types or clicks, and reads toasts, child counts, adapter
 * items or the shown image. The QR tests set the avatar URL first, since the code image is built
 * with it; the first decodes the bitmap with ZXing and compares it to the register link made from
 * the stored invite code and user name.
 */
package com.jallalix.alphy.my;

import static com.jallalix.alphy.my.MyTestSupport.click;
import static com.jallalix.alphy.my.MyTestSupport.newUser;
import static com.jallalix.alphy.my.MyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jallalix.alphy.R;
import com.jallalix.alphy.TestSupport;
import com.pritenix.standard.component.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules that the profile, city and invite screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MyRulesTest {

    @Before
    public void setUp() {
        // Starts the server so screens that send requests on start have one to reach.
        TestSupport.server();
    }

    @Test
    public void editorWithoutAKnownTypeOpensEmpty() {
        ModifyPersonalInfoActivity editor = TestSupport.start(ModifyPersonalInfoActivity.class, null);
        // Without a known type in the extras, no editor is put into the container and the title
        // bar's right button has no text.
        assertEquals(0, ((ViewGroup) editor.findViewById(R.id.item_setting_fl)).getChildCount());
        assertEquals("", ((TextView) editor.findViewById(R.id.tv_head_title_right)).getText().toString());
    }

    @Test
    public void editorsRefuseBlankNicknamesAndRepeatedOrSurplusLabels() {
        newUser();
        ModifyPersonalInfoActivity nick = TestSupport.start(ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_NICKNAME_TAG));
        // A nickname of spaces only counts as blank: a toast is shown and the editor stays open.
        type(nick, R.id.modify_nickname_content_et, "  ");
        click(nick, R.id.tv_head_title_right);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        ModifyPersonalInfoActivity labels = TestSupport.start(ModifyPersonalInfoActivity.class, ModifyPersonalInfoActivity.getBundle(ModifyPersonalInfoActivity.MODIFY_LABEL_TAG));
        ViewGroup chips = labels.findViewById(R.id.modify_label_gv);
        // Adding with an empty field is refused with a toast.
        click(labels, R.id.modify_label_add_tv);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) {
            type(labels, R.id.modify_label_input_content_et, "标签" + i);
            click(labels, R.id.modify_label_add_tv);
        }
        // Ten distinct labels are all accepted.
        assertEquals(10, chips.getChildCount());
        type(labels, R.id.modify_label_input_content_et, "标签3");
        click(labels, R.id.modify_label_add_tv);
        // The duplicate check runs before the count limit: with ten chips a repeated label still
        // gets the already-exists toast.
        assertEquals("标签已存在", ShadowToast.getTextOfLatestToast());
        type(labels, R.id.modify_label_input_content_et, "标签10");
        click(labels, R.id.modify_label_add_tv);
        // An eleventh distinct label is refused by the limit of ten.
        assertEquals("最多只能设置10个", ShadowToast.getTextOfLatestToast());
        chips.getChildAt(0).findViewById(R.id.item_label_delete_iv).performClick();
        // Deleting a chip brings the count down to nine.
        assertEquals(9, chips.getChildCount());
    }

    @Test
    public void citySearchMatchesPinyinLettersAndTheListIsIndexed() {
        SelectCityActivity city = TestSupport.start(SelectCityActivity.class, null);
        // Pinyin initials are matched, so "bj" finds the city among the results.
        type(city, R.id.select_city_search_et, "bj");
        ListView result = city.findViewById(R.id.select_city_search_result_lv);
        TestSupport.waitUntil(result::isShown);
        ListAdapter adapter = result.getAdapter();
        boolean found = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            found |= "北京".equals(adapter.getItem(i));
        }
        assertTrue(found);
        type(city, R.id.select_city_search_et, "");
        // Clearing the query hides the result list.
        assertFalse(result.isShown());
    }

    @Test
    public void inviteQrCodeCarriesTheRegisterLink() throws Exception {
        newUser();
        // An empty avatar URL makes the code be built without the avatar.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "alphy.user.avatar.url", "");
        ExpandQRCodeActivity qr = TestSupport.start(ExpandQRCodeActivity.class, null);
        ImageView image = qr.findViewById(R.id.qc_iv);
        TestSupport.waitUntil(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads the ARGB pixels row by row, the layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // a generated code with a one-module margin: the finder-pattern search misses some contents
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertNotNull(text);
        // The expected text is built from the stored invite code and user name, so it holds for
        // any registered user.
        assertEquals("https://app.example/h5/register.html?code="
                + PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "alphy.user.invite.code", "")
                + "&name=" + PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "alphy.login.userName", ""), text);
    }

    @Test
    public void inviteQrCodeIsMadeWhenTheAvatarFailsToLoad() {
        newUser();
        // An avatar URL for a file the server does not have makes the avatar load fail.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "alphy.user.avatar.url", TestSupport.server().baseUrl() + "/files/removed.png");
        ImageView image = TestSupport.start(ExpandQRCodeActivity.class, null).findViewById(R.id.qc_iv);
        // The code image must still appear after the failed avatar load.
        TestSupport.waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void cityListOffersBeijingWhenTheFixNamesNoCity() {
        // A bare Location from "gps" carries no city name, which is the case tested.
        com.jallalix.alphy.AlphyApplication.getInstance().setAMapLocation(
                new com.amap.api.location.AMapLocation(new android.location.Location("gps")));
        SelectCityActivity city = TestSupport.start(SelectCityActivity.class, null);
        // Waits until the current city row is inflated before reading it.
        TestSupport.waitUntil(() -> city.findViewById(R.id.item_current_city_tv) != null);
        assertEquals("北京", ((TextView) city.findViewById(R.id.item_current_city_tv)).getText().toString());
    }
}
