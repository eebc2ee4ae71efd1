/*
 * Makes QR code bitmaps with ZXing. The public methods funnel into one private encoder. The
 * encoder writes the code as UTF-8 at a chosen error-correction level with a one-module margin,
 * then paints the bit matrix into an ARGB bitmap. createQRCodeWithLogo6 uses the highest level and
 * draws a logo over the centre of that bitmap. Encoding failures come back as null.
 */
package com.jallalix.alphy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（zxing）
 */
public class QRCode {

    /**
     * Side length in pixels used by createQRCode and by the logo variant when its size is 0 or
     * less.
     */
    private static final int DEFAULT_SIZE = 500;

    /**
     * 生成二维码
     */
    public static Bitmap createQRCode(String content) {
        return createQRCode(content, DEFAULT_SIZE, ErrorCorrectionLevel.M);
    }

    /**
     * 生成中间带logo的二维码，logo占二维码边长的1/5
     */
    public static Bitmap createQRCodeWithLogo6(String content, int size, Bitmap logo) {
        // Level H gives the most redundancy, so the code can still be read with its centre hidden
        // by the logo.
        Bitmap qr = createQRCode(content, size > 0 ? size : DEFAULT_SIZE, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // With the default 500 pixels, the logo is 100 pixels square at left = top = 200, so it
        // sits exactly in the middle.
        int logoSize = qr.getWidth() / 5;
        int left = (qr.getWidth() - logoSize) / 2;
        int top = (qr.getHeight() - logoSize) / 2;
        // Drawing in place works because the bitmap from the encoder was created blank with
        // createBitmap and is mutable.
        Canvas canvas = new Canvas(qr);
        // A null source rect draws the whole logo, scaled to fit the target square whatever its
        // own size.
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return qr;
    }

    private static Bitmap createQRCode(String content, int size, ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // A margin of one module keeps a thin white border around the code inside the requested
        // size.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: pixel (x, y) goes to index y * width + x, black for set
                    // modules and white for the rest.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Null on failure; the logo variant passes this null straight back, so callers of
            // either method must check.
            return null;
        }
    }
}
