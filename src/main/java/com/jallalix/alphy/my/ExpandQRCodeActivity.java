/*
 * Shows the user's invite code and a QR code that encodes a registration URL built from the stored
 * invite code and user name. When an avatar URL is stored, the avatar is fetched on a worker
 * thread and handed to a main-looper handler, which draws it as the QR logo; without an avatar URL
 * the plain QR is drawn at once. The shared qrCode field records that a QR has been drawn, and the
 * save button requires it before it snapshots the whole layout. The snapshot is written as a JPEG
 * to a per-phone file, added to the media store and announced to the media scanner. handleRequest
 * sends a GET to /Index/qr whose reply is only logged, and onDestroy drops any queued handler
 * message.
 */
package com.jallalix.alphy.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.utils.QRCode;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.FileManager;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.CallbackOk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 推广二维码分享界面
 */
public class ExpandQRCodeActivity extends ParentTitleActivity {

    /**
     * Its width in pixels sets the size of the logo QR built in mHandler.
     */
    @BindView(R.id.qc_iv)
    ImageView qrcode;
    @BindView(R.id.save_photo_whole_rl)
    RelativeLayout wholeRl;
    /**
     * Set by each branch that draws a QR. The save button uses it only as a flag, because the
     * saved image is a snapshot of wholeRl rather than this bitmap.
     */
    private Bitmap qrCode;
    @BindView(R.id.my_code_tv)
    TextView codeTv;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_expand_qrcode;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("推广二维码", null);
        codeTv.setText("我的邀请码:\t" + PreferencesUtils.getString(this, "alphy.user.invite.code", ""));
        loadQrcode();
    }

    private void loadQrcode() {
        // Posting to the view's queue defers the work until the view is attached, so
        // qrcode.getWidth() read later in mHandler has had a chance to be measured.
        qrcode.post(new Runnable() {
            @Override
            public void run() {
                // A non-blank avatar URL takes the asynchronous logo path. Otherwise the plain QR
                // is built synchronously on the UI thread.
                if (!StringUtils.isBlank(PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.user.avatar.url", ""))) {
                    // the avatar is loaded off the main thread and used as the QR code logo
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap ;
                            try {
                                // Picasso get() loads synchronously and refuses to run on the main
                                // thread, hence the worker thread. On IOException a null avatar is
                                // sent, which gives the plain QR.
                                bitmap = Picasso.with(ExpandQRCodeActivity.this)
                                        .load(PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.user.avatar.url", ""))
                                        .get();
                                // What code 100 is the only one mHandler reacts to, and the bitmap
                                // travels as msg.obj.
                                sendHandlerMessage(mHandler, 100, bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                sendHandlerMessage(mHandler, 100, null);
                            }

                        }
                    }).start();
                } else {
                    // The URL has the form register page + "?code=" + invite code + "&name=" +
                    // user name, the same string the handler builds for both of its branches.
                    qrCode = QRCode.createQRCode("https://app.example/h5/register.html?code=" + PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.user.invite.code", "") + "&name=" + PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.login.userName", ""));
                    qrcode.setImageBitmap(qrCode);

                }
            }
        });


    }

    /**
     * Bound to the main looper, so the worker thread's message is handled on the UI thread, where
     * touching qrcode is allowed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                Bitmap bitmap = (Bitmap) msg.obj;
                if (bitmap != null) {
                    // A non-null avatar gives a logo QR as wide as the ImageView.
                    qrCode = QRCode.createQRCodeWithLogo6("https://app.example/h5/register.html?code=" + PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.user.invite.code", "") + "&name=" + PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.login.userName", ""), qrcode.getWidth(), bitmap);
                    qrcode.setImageBitmap(qrCode);
                } else {
                    // A null avatar means the download threw IOException, and the plain QR is used
                    // as a fallback.
                    qrCode = QRCode.createQRCode("https://app.example/h5/register.html?code=" + PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.user.invite.code", "") + "&name=" + PreferencesUtils.getString(ExpandQRCodeActivity.this, "alphy.login.userName", ""));
                    qrcode.setImageBitmap(qrCode);
                }
            }
        }
    };

    /**
     * Sends the invite code and user name as "code" and "nick" query parameters. The response is
     * only logged and does not affect the QR that loadQrcode draws.
     */
    private void requestForData() {
        Map<String, String> map = new HashMap<>();
        map.put("code", PreferencesUtils.getString(this, "alphy.user.invite.code", ""));
        map.put("nick", PreferencesUtils.getString(this, "alphy.login.userName", ""));
        OkHttpUtil.getDefault(this).doGetAsync(HttpInfo.Builder()
                .setUrl("/Index/qr")
                .addParams(map)
                .setLoadingDialog(getLoadingDialog())
                .build(), new CallbackOk() {
            @Override
            public void onResponse(HttpInfo info) throws IOException {
                // The loading dialog is dismissed before the success check, so it also closes on
                // an unsuccessful reply.
                getLoadingDialog().dismiss();
                if (info.isSuccessful()) {
                    String str = new String(info.getRetDetail().getBytes());
                    Timber.tag("WUXIN").e(info.getRetDetail() + "   " + str);
                }
            }
        });
    }

    @Override
    public void handleRequest() {
        requestForData();
    }

    @OnClick({R.id.save_to_photo_btn})
    public void onClick(View view) {

        if (view.getId() == R.id.save_to_photo_btn) {
            Bitmap bitmap;
            // qrCode is still null while the avatar download is pending, and saving is refused
            // with a toast until a QR has been drawn.
            if (qrCode != null) {
                // The whole container is captured, so the saved image holds everything laid out in
                // wholeRl and not just the QR bitmap.
                bitmap = getViewBitmap(wholeRl);
                sacePicture(bitmap);
            } else {
                showToast("无法保存");
            }
        }
    }

    /**
     * Temporarily enables the view's drawing cache with a transparent background, copies the cache
     * and restores the view's original cache flag and color. Returns null when no cache bitmap is
     * produced, and sacePicture reports that as a save failure.
     */
    private Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        // A cache drawn with the old non-zero background would be reused, so it is destroyed to
        // force a rebuild with color 0.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The copy is needed because destroyDrawingCache on the next line releases the cache
        // bitmap this method returns.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Saves whatever wholeRl's current drawing cache holds and then frees that cache.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Bitmap bmp = wholeRl.getDrawingCache();
            sacePicture(bmp);
            wholeRl.destroyDrawingCache();
        }
    };

    /**
     * Writes the bitmap as a quality-100 JPEG to getFile(), inserts it into the media store and
     * broadcasts a scan for the file. An IOException is logged and shows no toast.
     */
    private void sacePicture(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("保存失败");
            return;
        }

        FileOutputStream fos = null;
        try {
            File filePic = getFile();
            // getFile already creates the directory, so this is a second guard for the parent
            // folder.
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
            }
            // Each save replaces the previous file at the same per-phone path.
            if (filePic.exists()) {
                filePic.delete();
            }
            fos = new FileOutputStream(filePic);
            fos.flush();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // The media store gets its own copy of the image, with the file path passed as the
            // title.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, filePic.getPath(), null);
            // The scan broadcast makes the JPEG written at filePic visible to gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(filePic);
            intent.setData(uri);
            sendBroadcast(intent);
            showToast("保存成功");
        } catch (IOException e) {
            Timber.tag("WUXIN").e(e);
            e.printStackTrace();
        } finally {
            // The stream is closed in every case, including when compress or insertImage throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false when no phone is stored. Otherwise it checks for a file named phone +
     * "erweima.jpg" under FileManager.getDelPath(phone).
     */
    private boolean isFileExit() {
        String phone = PreferencesUtils.getString(ExpandQRCodeActivity.this, "car.shop.login.phone", "");
        if (StringUtils.isEmpty(phone))
            return false;
        File filePic = new File(FileManager.getDelPath(phone) + phone + "erweima.jpg");
        return filePic.exists();
    }

    /**
     * The directory comes from FileManager.getDelPath(phone) and is created if missing. The file
     * name is the phone value + "erweima.jpg", so a stored phone of 123 gives "123erweima.jpg".
     */
    private File getFile() {
        File fileDir = new File(FileManager.getDelPath(PreferencesUtils.getString(ExpandQRCodeActivity.this, "car.shop.login.phone", "")));
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return new File(fileDir, PreferencesUtils.getString(ExpandQRCodeActivity.this, "car.shop.login.phone", "") + "erweima.jpg");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued message 100 so that a late avatar result does not redraw views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
