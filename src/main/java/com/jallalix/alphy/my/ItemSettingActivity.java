/*
 * Hosts a settings sub-screen chosen by the "type" extra, which getBundle builds. Only
 * CHANGE_LOGIN_PASSWORD_TAG adds a fragment, the login-password form, along with its title. Any
 * other type leaves the container empty.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.fragment.ChangeLoginPasswordFragment;

/**
 * 点击设置中item显示的界面
 */
public class ItemSettingActivity extends ParentTitleActivity {

    public static final int CHANGE_PASSWORD_TAG=0x111;

    /**
     * Begun in initView and committed once, in skipFragment.
     */
    private FragmentTransaction transaction;

    private int type;
    public static final int CHANGE_LOGIN_PASSWORD_TAG = 0x222;//登录密码

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_item_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.yellow_color));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            type = bundle.getInt("type", -1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is always begun, but it is committed only in the branch that adds a
        // fragment.
        transaction = fragmentManager.beginTransaction();
        if (type == CHANGE_LOGIN_PASSWORD_TAG) {
            skipFragment(new ChangeLoginPasswordFragment(), "修改登录密码");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置状态栏的颜色
        mImmersionBar.fitsSystemWindows(true, R.color.yellow_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void skipFragment(Fragment fragment, String title) {
        // The title is drawn in opaque dark grey, 0xFF333333.
        addTitleContent(title, 0xFF333333, null);
        transaction.add(R.id.item_setting_fl, fragment);
        transaction.commit();
    }

    /**
     * Pairs with initView: pass CHANGE_LOGIN_PASSWORD_TAG to open the password form.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }
}
