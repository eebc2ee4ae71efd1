/*
 * A base activity that on create fixes portrait orientation, drops the title bar and sets the
 * keyboard to start hidden and resize the window. A subclass that overrides isUseEventBus to
 * return true is registered with the default EventBus from onStart to onStop. A flag set in
 * onDestroy makes string toasts be skipped afterwards. dispatchTouchEvent chains isSoftShowing,
 * isShouldHideInput and hideSoftInput, so a touch outside the focused EditText closes the
 * keyboard. Helpers also color the status bar on Lollipop and later, send handler messages and
 * report the network type.
 */
package com.pritenix.standard.component.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pritenix.standard.R;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 父类activity
 *
 */
public class ParentActivity extends FragmentActivity {
    /**
     * A compile-time switch for systemPrintln; while it is true, every call prints.
     */
    private static final boolean D = true;
    /**
     * False until onDestroy runs; it is read by showToast(String) and IsDestroy.
     */
    private boolean isDestroy;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置竖屏
        // Android requires this before setContentView, so subclasses must call super.onCreate
        // before setting their layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除应用名称栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 隐藏键盘
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the two calls paired, so events
        // arrive only between start and stop. EventBus rejects a registered class with no
        // @Subscribe method, so a subclass returning true must declare one.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean isUseEventBus() {
        return false;
    }

    // 要在setContentView(R.layout.xxx);后调用，带一个view传入，不用透传第一个rootView的子view给顶部
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setTitleTrans(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The view's background must be a ColorDrawable. A null background or any other
            // drawable makes this line throw.
            ColorDrawable dr = (ColorDrawable) view.getBackground();
            getWindow().setStatusBarColor(dr.getColor());
        }
    }

    // 要在setContentView(R.layout.xxx);后调用，方便纯透明的状态栏
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setTitleTrans(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    // 要在setContentView(R.layout.xxx);后调用
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setTitleTrans() {
        // Walks from the content frame to its first child, then to the view with id app_title. It
        // recolors the status bar only when every step exists and that view's background is a
        // plain color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ViewGroup.class.isInstance(findViewById(android.R.id.content))) {
            Class<ViewGroup> c = ViewGroup.class;
            ViewGroup viewGroup = findViewById(android.R.id.content);
            if (c.isInstance(viewGroup.getChildAt(0))) {
                ViewGroup rootView = (ViewGroup) viewGroup.getChildAt(0);
                if (rootView != null) {
                    View view = rootView.findViewById(R.id.app_title);
                    if (view != null && ColorDrawable.class.isInstance(view.getBackground())) {
                        ColorDrawable dr = (ColorDrawable) view.getBackground();

                        getWindow().setStatusBarColor(dr.getColor());
                    }
                }
            }
        }
    }

    /**
     * 烘焙toast，如果传入空数据，直接不处理
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Silently ignores null, blank text and a destroyed activity.
        if (isDestroy || StringUtils.isBlank(msg)) {
            return;
        }
        CommonUtils.showToast(this, msg);

    }

    /**
     * 烘焙toast，传入字符串资源id
     *
     * @param msg
     */
    public void showToast(int msg) {
        CommonUtils.showToast(this, msg);
    }

    // 这边就做一下处理，不用每次调用getResources().getString()处理返回参数
    public String getResourceString(int resid) {
        // An empty resource string is replaced with StringUtils.getDefaultValue, so callers never
        // get an empty result.
        String msg = getResources().getString(resid);
        if (StringUtils.isEmpty(msg)) {
            msg = StringUtils.getDefaultValue();
        }
        return msg;
    }

    /**
     * Message.obj的使用<br />
     * 因为要使用Object对象，故使用Object，请不要随便修改
     *
     * @param handler
     * @param what
     * @param str
     */
    public void sendHandlerMessage(Handler handler, int what, Object str) {
        // obtainMessage binds the message to this handler, so sendToTarget delivers it back to the
        // same handler's handleMessage.
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = str;
        message.sendToTarget();

    }


    public ParentActivity getThis() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Set before the superclass teardown runs.
        isDestroy = true;
        super.onDestroy();
    }

    public boolean IsDestroy() {
        return isDestroy;
    }


    /**
     * 检查网络连接
     */
    public static String checkNetworkConnection(Context mContext) {
        ConnectivityManager connMgr = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isConnected()) {
            // Any connected network that is not Wi-Fi is reported as "mobile".
            return activeInfo.getType() == ConnectivityManager.TYPE_WIFI ? "wifi"
                    : "mobile";
        }
        return "noNet";
    }

    /**
     * 监听是否触摸到了软键盘以外的地方，如果不是，则隐藏当前软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture, and only while the keyboard is up, is checked. The
        // event is always passed on to super, so views still receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isSoftShowing()) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            // getCurrentFocus can return null. isShouldHideInput returns false for null, so v is
            // dereferenced below only when it is an EditText.
            if (isShouldHideInput(v, ev)) {
                if (v instanceof EditText)
                    v.clearFocus();
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 软键盘是否正在显示
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取整个应用的大小 即除了顶部通知栏之外的大小(如果不是全屏显示 应该排除专门的区域)
        Rect rect = new Rect();
        // The visible frame's bottom rises by the keyboard height. For example, a decor height of
        // 1920 with rect.bottom at 1200 gives 720, which counts as showing. Any nonzero gap
        // counts.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //计算差值
        return screenHeight - rect.bottom != 0;
    }

    /**
     * 获取当前打开状态下是否应该隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Filled with the view's left and top in window coordinates. For example, an EditText
            // at (40,300) that is 600 wide and 100 tall spans x 40 to 640 and y 300 to 400. A tap
            // at (100,350) keeps the keyboard; one at (100,500) hides it. The comparisons are
            // strict, so a tap exactly on an edge counts as outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if ((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // 判定是否是点击到editText
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a focused view that is not an EditText never causes hiding.
        return false;
    }

    /**
     * 关闭键盘事件
     */
    public void hideSoftInput(IBinder token) {
        // A null token skips the call. HIDE_NOT_ALWAYS leaves a keyboard that was force-shown
        // open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 输出
     *
     * @param str
     */
    public void systemPrintln(String str) {
        // Always true as declared, so output goes to standard out.
        if (D) {
            System.out.println(str);

        }
    }
}
