/*
 * Static helpers used across the app: toasts, phone and password checks, a double-click guard,
 * unit and screen measures, network and location state, number formatting, down-sampled bitmap
 * loading, status bar colouring, and showing or hiding the soft keyboard. The methods are
 * independent of one another. The only shared state is the last click time kept for isFastClick.
 */
package com.pritenix.standard.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.pritenix.standard.component.base.YhoConstant;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;

/**
 * 通用工具：提示、校验、尺寸、网络、图片、键盘
 */
public class CommonUtils {

    /**
     * Shared by every caller of isFastClick, so a tap on one button can make a tap on another
     * count as fast.
     */
    private static long lastClickTime;

    public static void showToast(Context context, String msg) {
        // A null context or a blank message shows nothing.
        if (context == null || StringUtils.isBlank(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        // The string is looked up first, so context must not be null here, unlike in
        // showToast(Context, String).
        showToast(context, context.getString(resId));
    }

    /** 失败提示 */
    public static void showFailWarnToast(Context context, String msg) {
        showToast(context, StringUtils.isBlank(msg) ? "操作失败" : msg);
    }

    /** 手机号：1开头的11位数字 */
    public static boolean isMobileNO(String mobile) {
        // The second digit must be 3 to 9, followed by nine more digits: eleven in all, with no
        // spaces or country prefix.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 密码：6-16位字母或数字
     *
     * @return 不符合时的提示，符合时返回""
     */
    public static String isPasswordFormat(String password) {
        // Checks run in order, so an empty input reports the missing password before any length or
        // character rule.
        if (StringUtils.isEmpty(password)) {
            return "请输入密码";
        }
        // The lower bound comes from YhoConstant.PASSWORD_MIN_LENGTH; the upper bound is 16
        // inclusive.
        if (password.length() < YhoConstant.PASSWORD_MIN_LENGTH || password.length() > 16) {
            return "密码长度为6-16位";
        }
        if (!password.matches("^[0-9a-zA-Z]+$")) {
            return "密码只能由字母和数字组成";
        }
        return "";
    }

    /** 两次点击间隔小于500毫秒 */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // The time is saved even for a fast click, so steady taps under 500 ms apart keep counting
        // as fast.
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 10.3 dp at density 2.0 is 20.6 + 0.5 =
        // 21.1, giving 21 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns zero when the system does not define the status_bar_height dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 取图片并设置好边界，给setCompoundDrawables用 */
    public static Drawable drawPadding(Resources resources, int drawableRes) {
        Drawable drawable = resources.getDrawable(drawableRes);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public static boolean isHasNet(Context context) {
        // Any connected network counts, not only Wi-Fi.
        return !"noNet".equals(checkNetworkConnection(context));
    }

    /** GPS或网络定位是否打开 */
    public static boolean isOPenGps(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** @return "wifi"、"mobile"或"noNet" */
    public static String checkNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Every connected type other than Wi-Fi, ethernet included, reports mobile.
        if (info != null && info.isConnected()) {
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
        return "noNet";
    }

    public static String getCommaFormat(String pattern, String value) {
        try {
            // A null or non-numeric value is formatted as 0 instead, so pattern #,##0.00 on abc
            // gives 0.00.
            return new DecimalFormat(pattern).format(Double.parseDouble(value));
        } catch (Exception e) {
            return new DecimalFormat(pattern).format(0);
        }
    }

    public static String getCommaFormat(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    public static Bitmap getSmallBitmap(String path) {
        return getSmallBitmap(path, 480, 800);
    }

    /** 按宽高缩小采样读取图片 */
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the size, so no pixel memory is allocated yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // A view not laid out yet asks for 0 x 0: then the picture is read at full size.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            // Doubles while the next halving still meets both requested sizes. For a 4000 x 3000
            // picture and 480 x 800, the factor reaches 2, because halving again gives a height of
            // 750, below 800; the picture then decodes at about 2000 x 1500.
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static byte[] loadBitmap2byte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80; any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static void setStatusBarLightMode(Activity activity, int color) {
        // Defaults to dark status bar text, with alpha passed as 0.
        setStatusBarLightMode(activity, color, true, 0f);
    }

    /** 状态栏颜色，dark为true时状态栏文字为深色 */
    public static void setStatusBarLightMode(Activity activity, int color, boolean dark, float alpha) {
        // The status bar colour needs API 21 and dark icons need API 23, so older devices skip the
        // matching part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORed with the current flags so other system UI settings are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void hideSoftinput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftinput(Context context, View view) {
        // Focus comes first so the keyboard is shown for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the window's soft input state to visible, so the keyboard appears with the window
        // instead of being requested from the input method manager.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /** 触点是否落在view上 */
    public static boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Compares raw screen coordinates with the view's on-screen rectangle; points on the edges
        // count as inside.
        return !(ev.getRawX() < x || ev.getRawX() > x + view.getWidth() || ev.getRawY() < y || ev.getRawY() > y + view.getHeight());
    }
}
