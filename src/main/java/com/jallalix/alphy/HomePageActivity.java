/*
 * Hosts the four tab fragments in one container. All of them are added and hidden in a single
 * transaction; selectTab then shows one and hides the previous, keeping currentIndex and each
 * button's selected state in step. Tabs map to fragments by array position, so the two arrays must
 * stay in the same order. Creation also starts the location service and both version checks, and
 * onDestroy stops the service.
 */
package com.jallalix.alphy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.find.FindFragment;
import com.jallalix.alphy.home.HomeFragment;
import com.jallalix.alphy.home.ReportLocationService;
import com.jallalix.alphy.message.MessageFragment;
import com.jallalix.alphy.my.MyFragment;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.checkVersion.CheckAsync;
import com.pritenix.standard.component.checkVersion.UpdateVersionUtils;

/**
 * 主页：首页地图、发现、消息、我的四个分栏。It also runs ReportLocationService, whose fixes the home
 * map waits for, while it is open.
 */
public class HomePageActivity extends BaseActivity implements View.OnClickListener {

    private Fragment[] fragments;
    private View[] tabs;
    /**
     * -1 means no tab has been shown yet, so the first selectTab skips the hide step.
     */
    private int currentIndex = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Each tab page sets the status bar itself when it shows.
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fragments = new Fragment[]{new HomeFragment(), new FindFragment(), new MessageFragment(), new MyFragment()};
        tabs = new View[]{findViewById(R.id.home_tab_home_btn), findViewById(R.id.home_find_btn),
                findViewById(R.id.home_message_btn), findViewById(R.id.home_my_btn)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Every page is added up front, so a tab switch only toggles visibility and each
            // fragment keeps its state while hidden.
            transaction.add(R.id.fragment_main, fragment).hide(fragment);
        }
        transaction.commit();
        selectTab(0);

        startService(new Intent(this, ReportLocationService.class));
        // 版本检查：服务器上的新版本（CheckAsync）与本地记下的新版本（UpdateVersionUtils）
        new CheckAsync(this, YhoConstant.url, getPackageName()).execute();
        UpdateVersionUtils.updateFromSharedPreferences(this);
    }

    @Override
    protected void setListener() {
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the stored buttons; a click from any other
        // view selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Tapping the current tab again does nothing. For example, going from index 0 to tab 2
        // hides fragments[0], shows fragments[2], marks only tabs[2] selected and sets
        // currentIndex to 2.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        transaction.show(fragments[index]).commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentIndex = index;
    }

    @Override
    protected void onDestroy() {
        // Stops the service that initView started, so it runs only while this activity exists.
        stopService(new Intent(this, ReportLocationService.class));
        super.onDestroy();
    }
}
