/*
 * Base activity that fixes the setup order for every screen. It adds itself to the app's activity
 * list, locks portrait orientation, sets the soft-input mode, inflates the layout, binds views and
 * sets up the status bar. After that it calls the initData, initView and setListener hooks and, if
 * isUseEventBus is true, registers with EventBus; onDestroy undoes these steps. It also holds one
 * shared loading dialog and offers toast helpers. It hides the soft keyboard when a touch lands
 * outside the focused EditText, and reports the network type.
 */
package com.jallalix.alphy.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.jallalix.alphy.utils.KeyboardPatch;
import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.component.base.YhoApp;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    protected ImmersionBar mImmersionBar;
    /**
     * Set only in onDestroy; showToast(String) checks it so no toast is shown for a destroyed
     * screen.
     */
    private boolean isDestroy;
    private InputMethodManager imm;

    /**
     * Created in onStart and disabled in onDestroy, both only when isHandleSoft returns true.
     */
    private KeyboardPatch patch;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in the app's list so that a forced logout can close every other screen.
        YhoApp.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initConfig runs before setContentView, so window flags are in place before the layout is
        // inflated.
        initConfig();
        setContentView(setLayoutId());
        addView();
        // Binding follows setContentView and addView because ButterKnife looks views up by id in
        // the inflated hierarchy.
        unbinder = ButterKnife.bind(this);
        if(isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // initData runs before initView, so a subclass can load state and then build views from
        // it; setListener comes last, once views exist.
        initData();
        initView(savedInstanceState);
        setListener();
        // onDestroy checks the same flag to unregister, so isUseEventBus must return the same
        // value for the activity's whole life.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean isHandleSoft(){
        return false;
    }

    protected abstract int setLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YhoApp.getInstance().removeActivity(this);
        isDestroy = true;

        // Dismisses the shared loading dialog before the window goes away.
        closeLoadingDialog();
        unbinder.unbind();
        imm = null;
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if(isHandleSoft()&&patch!=null){
            patch.disable();
        }
    }

    public boolean isDestroy() {
        return this.isDestroy;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(isHandleSoft()){
            patch = new KeyboardPatch(this, findViewById(android.R.id.content));
            patch.enable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 统一Toast提示
     * @param msg 传入字符串
     */
    public void showToast(String msg) {
        // Skips toasts after destroy and for null or blank messages.
        if(!isDestroy&&!StringUtils.isBlank(msg)) {
            CommonUtils.showToast(this,msg);
        }
    }
    /**
     * 统一Toast提示
     * @param resId 传入资源字符串的Id，即资源文件中的R类获取
     */
    public void showToast(int resId) {
        CommonUtils.showToast(this,resId);
    }

    public String getResourceString(int resId) {
        String msg = getResources().getString(resId);
        // An empty resource string is replaced by StringUtils' default value.
        if(StringUtils.isEmpty(msg)) {
            msg=StringUtils.getDefaultValue();
        }
        return msg;
    }

    /**
     * 显示Loading Dialog
     */
    public void showLoadingDialog() {
        // All showLoadingDialog overloads share one lazily created dialog, so the last caller's
        // settings stay in effect.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    /**
     * 显示Loading Dialog
     */
    public void showLoadingDialog(String s) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show(s);
    }

    /**
     * 显示Loading Dialog
     */
    public LoadingDialog showLoadingDialog(boolean s) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setCancel(s);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    /**
     * 显示Loading Dialog
     */
    public LoadingDialog showLoadingDialog(boolean isCancel, String s) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setCancelable(isCancel);
        mLoadingDialog.show(s);
        return mLoadingDialog;
    }


    /**
     * Shared by all the loading-dialog methods and dismissed by closeLoadingDialog, which
     * onDestroy also calls.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * 有返回值。
     */
    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            // Double-checked creation: the second null test stops two threads that both saw null
            // from building two dialogs.
            synchronized (this) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(this);
                }
            }
        }
        return mLoadingDialog;
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void sendHandlerMessage(Handler handler, int type, Object object) {
        // obtainMessage takes a Message from the pool already targeted at this handler, so
        // sendToTarget delivers it to that handler.
        Message message = handler.obtainMessage();
        message.what = type;
        message.obj = object;
        message.sendToTarget();
    }

    /**
     * 获取子类。
     */
    public BaseActivity getThis() {
        return this;
    }


    public boolean isUseEventBus() {
        return false;
    }

    protected void initData() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void setListener() {
    }

    protected void initConfig() {
        /**
         * 当键盘弹起时，视图对应向上滚动
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    protected void addView() {
    }

    /**
     * 是否启用沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the keyboard using whichever view still has focus after super.finish.
        hideSoftKeyBoard();
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyBoard(){
        View localView = getCurrentFocus();
        // The manager is fetched once and cached; onDestroy clears the cache.
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if ((localView != null) && (imm != null)) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static String checkNetworkConnection(Context context) {
        // Returns "wifi" for a connected Wi-Fi network, "mobile" for any other connected type and
        // "noNet" when there is no active connected network.
        String connectedMsg = "noNet";
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null &&
                networkInfo.isConnected();
        if (isConnected) {
            boolean isWiFi = networkInfo.getType() ==
                    ConnectivityManager.TYPE_WIFI;
            if (isWiFi) {
                connectedMsg = "wifi";
            } else {
                connectedMsg = "mobile";
            }
        } else {
            connectedMsg = "noNet";
        }
        return connectedMsg;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down while the keyboard is showing can hide it; every event is still passed
        // on through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isSoftShowing()) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            // A subclass returns true from isIntercept to keep the keyboard open for this touch.
            if (isIntercept(ev)) {
                return super.dispatchTouchEvent(ev);
            } else if (isShouldHideInput(v, ev)) {

                if (v instanceof EditText) {
                    v.clearFocus();
                }
                // v is non-null here, because isShouldHideInput returns false for a null view.
                hideSoftInput(v.getWindowToken());
            }
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    public boolean isIntercept(MotionEvent ev){
        return false;
    }

    /**
     * 判断软键盘是否弹出
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: with a 1920 px decor view and an 800 px keyboard, the visible bottom is 1120,
        // so 1920 − 1120 = 800 ≠ 0 means the keyboard is showing.
        return screenHeight - rect.bottom != 0;
    }

    /**
     * 如果点击的区域不是输入框本身
     * 则隐藏软键盘；否则不隐藏。
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            final int left = leftTop[0];
            final int top = leftTop[1];
            final int bottom = top + v.getHeight();
            final int right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside. Example: an
            // EditText at (100, 200) sized 300×80 spans x 100–400 and y 200–280; a touch at (250,
            // 250) keeps the keyboard, and one at (250, 300) hides it.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(IBinder token) {
        // A null window token is ignored, so nothing is hidden.
        if (token != null) {
            InputMethodManager im =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 0);
        }
    }
}
