/*
 * Shows three tabbed pages under a custom tab strip; each page is an ItemContactPersonFragment
 * titled from a string resource. initView inflates the tab strip layout into a container, then
 * builds the page list and adapter and attaches them to the ViewPager. Only then does it bind the
 * tab strip to the pager.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.my.fragment.ItemContactPersonFragment;
import com.pritenix.standard.smarttablayout.SmartTabLayout;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItemAdapter;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItems;

/**
 * 联系人界面（好友/关注/粉丝）
 */
public class ContactPersonActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_person;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The left title icon only closes the screen.
        findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ViewGroup tap = findViewById(R.id.contact_tap);
        // Inflated with attachToRoot false so the layout params come from the container, then
        // added explicitly.
        View viewBottom = LayoutInflater.from(this).inflate(R.layout.demo_bottom_smarttablayout_distribute_evenly, tap, false);
        tap.addView(viewBottom);
        final SmartTabLayout viewPagerTab = findViewById(R.id.bottom_viewpagertab);
        // Each tab is built from this layout, with its title written into custom_tab_text; this
        // must be set before setViewPager creates the tabs.
        viewPagerTab.setCustomTabView(R.layout.contact_title_tv_layout, R.id.custom_tab_text);

        // 翻页
        final ViewPager viewPager = findViewById(R.id.contact_viewPager);
        // 初始化数据
        FragmentPagerItems bottomPages = new FragmentPagerItems(this);
        // All three pages use the same fragment class with no arguments; only the titles differ.
        bottomPages.add(FragmentPagerItem.of(getString(R.string.contact_friend_title), ItemContactPersonFragment.class));
        bottomPages.add(FragmentPagerItem.of(getString(R.string.contact_follow_title), ItemContactPersonFragment.class));
        bottomPages.add(FragmentPagerItem.of(getString(R.string.contact_fans_title), ItemContactPersonFragment.class));


        // 初始化适配器
        FragmentPagerItemAdapter bottomAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), bottomPages);

        viewPager.setAdapter(bottomAdapter);
        // A limit of 3 exceeds the two neighbours any page can have, so all three fragments stay
        // alive once created.
        viewPager.setOffscreenPageLimit(3);

        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                // 使用该属性必须指定状态栏的颜色，不然状态栏透明，很难看
                .statusBarDarkFont(true, 0.2f).init();  // 状态栏字体是深色，不写默认为亮色
    }

}
