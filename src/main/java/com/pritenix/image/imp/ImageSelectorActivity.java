/*
 * Lets the user pick one image from the media store, crops it around the centre to the requested
 * aspect ratio, scales it to the requested size and writes it as a JPEG file. onCreate launches
 * the picker, and onActivityResult receives the chosen URI and passes it to clip. The saved file's
 * absolute path, or a cancel result, then goes back to the caller. Width, height and target
 * directory come from the extras set by ImageSelectorUtils.
 */
package com.pritenix.image.imp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 打开相册选图，居中裁剪成指定宽高，存为JPEG后返回路径（select_result_bitmap）
 */
public class ImageSelectorActivity extends Activity {

    static final String EXTRA_WIDTH = "image_selector_width";
    static final String EXTRA_HEIGHT = "image_selector_height";
    static final String EXTRA_DIR = "image_selector_dir";
    public static final String RESULT_KEY = "select_result_bitmap";
    private static final int PICK_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start, so recreating the activity does not open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a back-out from the picker, or a result without a URI ends as
        // RESULT_CANCELED.
        if (requestCode != PICK_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String path = clip(data.getData());
        if (path == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, path));
        }
        finish();
    }

    /** 居中裁剪缩放到指定宽高并保存，失败返回null */
    private String clip(Uri uri) {
        // Sizes of zero or less, including missing extras, mean the source keeps its own size.
        int width = getIntent().getIntExtra(EXTRA_WIDTH, 0);
        int height = getIntent().getIntExtra(EXTRA_HEIGHT, 0);
        try {
            Bitmap source;
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (source == null) {
                return null;
            }
            if (width <= 0 || height <= 0) {
                width = source.getWidth();
                height = source.getHeight();
            }
            // The larger factor makes the crop fill the target in both directions. For a 1000 x
            // 500 source and a 200 x 200 target: scale = max(0.2, 0.4) = 0.4, and the crop is 500
            // x 500 taken from x 250, y 0, then scaled to 200 x 200.
            float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
            // Capped at the source size so rounding cannot push the crop outside the bitmap.
            int cropW = Math.min(source.getWidth(), Math.round(width / scale));
            int cropH = Math.min(source.getHeight(), Math.round(height / scale));
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropW) / 2, (source.getHeight() - cropH) / 2, cropW, cropH);
            Bitmap result = Bitmap.createScaledBitmap(cropped, width, height, true);
            File dir = new File(getIntent().getStringExtra(EXTRA_DIR));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A millisecond timestamp in the name gives each pick its own file.
            File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
