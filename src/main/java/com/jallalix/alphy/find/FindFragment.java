/*
 * Shows a strip of three tabs over a ViewPager of child fragments and lets outside code switch to
 * the friend-circle tab at index 1. init builds the tab strip and the adapter and stores the
 * pager. selectFriendCircle switches tabs and posts a refresh event when the pager exists. If it
 * is called before init, it only sets a flag, and init switches the tab later without posting the
 * event.
 */
package com.jallalix.alphy.find;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallalix.alphy.BaseFragment;
import com.jallalix.alphy.R;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.smarttablayout.SmartTabLayout;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItemAdapter;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;

public class FindFragment extends BaseFragment {

    private ViewPager viewPager;
    /**
     * Records a friend-circle selection that arrived before init created the pager; init reads it
     * and clears it.
     */
    private boolean isSelectFriendCircle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        {
            //创建顶部导航栏
            ViewGroup viewGroup = view.findViewById(R.id.find_tap);
            // Inflated with attachToRoot false and then added by hand, so the layout params come
            // from viewGroup while the view is still added to it.
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.demo_smarttablayout_distribute_evenly, viewGroup, false);
            viewGroup.addView(view1);

            // Looked up from the whole fragment view, which now includes the inflated tab strip.
            SmartTabLayout viewPagerTab = (SmartTabLayout)view. findViewById(R.id.viewpagertab);
            viewPager = view.findViewById(R.id.find_viewPager);
            FragmentPagerItems  pages = new FragmentPagerItems(getActivity());
            pages.add(FragmentPagerItem.of(getString(R.string.find_hot_str),HotFragment.class));
            // The second page, index 1, is the friend-circle tab that setCurrentItem(1) selects.
            pages.add(FragmentPagerItem.of(getString(R.string.find_friend_circle_str),FriendCircleFragment.class));
            pages.add(FragmentPagerItem.of(getString(R.string.find_nearby_str),HotFragment.class));
            FragmentPagerItemAdapter  adapter = new FragmentPagerItemAdapter (getChildFragmentManager(), pages);
            viewPager.setAdapter(adapter);
            // With three pages, a limit of 2 keeps all of them alive whichever tab is showing.
            viewPager.setOffscreenPageLimit(2);
            viewPagerTab.setViewPager(viewPager);

            if(isSelectFriendCircle){
                viewPager.setCurrentItem(1);
                isSelectFriendCircle = false;
            }
        }

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.main_background_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    //外部调用，选中发现页面的朋友圈分栏
    public void selectFriendCircle(){
        // The pager stays null until init has run, so an early call is deferred through the flag
        // instead.
        if(viewPager != null){
            viewPager.setCurrentItem(1);
            EventBus.getDefault().post(new MessageEvent<>(EventConstant.FRIEND_CIRCLE_DATA_REFRESH_TAG));//通知朋友圈分栏已被选中，事件码24
        }else {
            isSelectFriendCircle = true;
        }
    }
}
