/*
 * Shows the account detail screen: a titled page whose tab strip drives a ViewPager of four
 * ItemAccountBalanceFragment pages, one for each category title. initView calls the base setup
 * first, then sets the title and builds the tabs. The status bar is white with dark icons.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.fragment.ItemAccountBalanceFragment;
import com.pritenix.standard.smarttablayout.SmartTabLayout;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItemAdapter;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItems;

public class AccountBalanceActivity extends ParentTitleActivity {
    @Override
    public int setMainLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after super.initImmersionBar so that mImmersionBar is already set up; it fits
        // system windows under a white status bar with dark status icons.
        mImmersionBar.fitsSystemWindows(true, R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("明细", null);
        setSmartTabLayout();
    }

    private void setSmartTabLayout() {
        // The tab strip layout is inflated into this placeholder container first, because
        // viewpagertab can only be found after it has been added.
        ViewGroup viewGroup = findViewById(R.id.account_balance_tap);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View demoView = inflater.inflate(R.layout.demo_smarttablayout_distribute_evenly, viewGroup, false);
        viewGroup.addView(demoView);
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // Each tab uses a custom layout, and its custom_tab_text view receives the page title.
        viewPagerTab.setCustomTabView(R.layout.account_balance_title_tv_layout, R.id.custom_tab_text);
        ViewPager viewPager = findViewById(R.id.account_balance_viewPager);

        // All four pages use the same fragment class and pass no arguments, so they differ only by
        // title.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of(getString(R.string.account_balance_all_title), ItemAccountBalanceFragment.class));
        pages.add(FragmentPagerItem.of(getString(R.string.account_balance_red_packet_title), ItemAccountBalanceFragment.class));
        pages.add(FragmentPagerItem.of(getString(R.string.account_balance_play_sour_title), ItemAccountBalanceFragment.class));
        pages.add(FragmentPagerItem.of(getString(R.string.account_balance_big_king_title), ItemAccountBalanceFragment.class));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // A limit of 4 covers the at most three other pages around any page, so all four fragments
        // stay alive once they are created.
        viewPager.setOffscreenPageLimit(4);
        // Called after setAdapter so the tab strip can read the page titles from the adapter.
        viewPagerTab.setViewPager(viewPager);
    }
}
