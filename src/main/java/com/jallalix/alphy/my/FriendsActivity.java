/*
 * Shows a three-tab pager for friends, following and fans, in which every tab uses
 * ItemFriendsFragment. The opening tab comes from the "page" extra, which getBundle builds. The
 * back icon finishes the activity.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.my.fragment.ItemFriendsFragment;
import com.pritenix.standard.smarttablayout.SmartTabLayout;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItemAdapter;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItems;

/**
 * 好友、关注 、粉丝界面
 */
public class FriendsActivity extends BaseActivity {

    /**
     * Index of the tab to open: 0 friends, 1 following, 2 fans.
     */
    private int page = 0;

    @Override
    public int setLayoutId() {
        return R.layout.friends_activity;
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

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // getInt gives 0 when the key is absent, so a missing extra opens the first tab.
            page = bundle.getInt("page");
        }

        ViewGroup tabLayout = findViewById(R.id.account_balance_tap);
        // Inflating with the container as parent but attachToRoot false lets addView apply the
        // container's layout params to the tab bar.
        tabLayout.addView(LayoutInflater.from(this).inflate(R.layout.friend_tab_layout, tabLayout, false));
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // Each tab is drawn from account_balance_title_tv_layout, and its title goes into
        // custom_tab_text.
        viewPagerTab.setCustomTabView(R.layout.account_balance_title_tv_layout,R.id.custom_tab_text);
        ViewPager viewPager = findViewById(R.id.account_balance_viewPager);

        FragmentPagerItems pages = new FragmentPagerItems(this);
        // No arguments are passed here, so the three pages differ only by their titles at this
        // point.
        pages.add(FragmentPagerItem.of("好友", ItemFriendsFragment.class));
        pages.add(FragmentPagerItem.of("关注", ItemFriendsFragment.class));
        pages.add(FragmentPagerItem.of("粉丝",ItemFriendsFragment.class));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),pages);

        viewPager.setAdapter(adapter);

        // The limit of 3 is at least the page count minus one, so all pages stay alive and are not
        // recreated on swipe.
        viewPager.setOffscreenPageLimit(3);

        // Set before the tab strip is attached. ViewPager clamps out-of-range values, so page 5
        // opens tab 2.
        viewPager.setCurrentItem(page);
        viewPagerTab.setViewPager(viewPager);

        findViewById(R.id.friends_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the extras read in initView: 0 friends, 1 following, 2 fans.
     */
    public static Bundle getBundle(int i){
        Bundle bundle = new Bundle();
        bundle.putInt("page",i);
        return bundle;

    }


}
