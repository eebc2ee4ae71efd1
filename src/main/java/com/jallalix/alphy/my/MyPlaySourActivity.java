/*
 * Shows the user's sent and received reward totals above two tabs, each backed by a
 * MyPlaySourFragment in the same container. setTab hides every existing tab fragment, then shows
 * the chosen one, or adds it under its tag on first use. This way each tab's fragment is built at
 * most once per instance and is found again after recreation. A separate request fills the two
 * totals; handleRequest repeats that request and refreshes whichever fragments exist. Pending
 * requests made under the activity are cancelled in onDestroy.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.bean.MyPlaySourVo;
import com.jallalix.alphy.my.fragment.MyPlaySourFragment;
import com.jallalix.alphy.my.fragment.MyRedPacketFragment;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

/**
 * @description 我的打赏
 */
public class MyPlaySourActivity extends ParentTitleActivity {

    /**
     * 标签（发出）
     */
    public static final int SEND_TAG = 11;
    /**
     * 标签（收到）
     */
    public static final int GET_TAG = 22;

    /**
     * Assigned in initView before setTab first runs; setTab relies on it.
     */
    private FragmentManager fragmentManager;

    @BindView(R.id.my_red_packet_send_body_rl)
    RelativeLayout sendBodyRl;
    @BindView(R.id.my_red_packet_send_tv)
    TextView sendTv;
    @BindView(R.id.my_red_packet_send_money_tv)
    TextView sendMoneyTv;
    @BindView(R.id.my_red_packet_send_bottom_line)
    View sendLine;

    @BindView(R.id.my_red_packet_get_body_rl)
    RelativeLayout getBodyRl;
    @BindView(R.id.my_red_packet_receive_tv)
    TextView receiveTv;
    @BindView(R.id.my_red_packet_get_money_tv)
    TextView getMoneyTv;
    @BindView(R.id.my_red_packet_get_bottom_line)
    View getLine;


    /**
     * Null until the tab is first opened or found by its tag after a recreation, so it is checked
     * before every use.
     */
    private MyPlaySourFragment sendFragment;
    private MyPlaySourFragment getFragment;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int setMainLayoutId() {
        // Reuses the red-packet layout; initView overwrites the two tab texts.
        return R.layout.activity_my_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("我的打赏", null);

        // The request goes out before fragmentManager is assigned. Its reply arrives
        // asynchronously and touches only the two money views.
        requestNetForData();
        fragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager has brought back the tabs' fragments under their tags.
        sendFragment = (MyPlaySourFragment) fragmentManager.findFragmentByTag(String.valueOf(SEND_TAG));
        getFragment = (MyPlaySourFragment) fragmentManager.findFragmentByTag(String.valueOf(GET_TAG));
        // The sent tab is selected on every start, including after recreation.
        setTab(SEND_TAG);

        sendTv.setText("发出的打赏");
        receiveTv.setText("收到的打赏");
    }


    @OnClick({R.id.my_red_packet_send_body_rl, R.id.my_red_packet_get_body_rl})
    public void onClick(View view) {
        // Views are matched by identity against the bound tab bodies. Tapping the tab already
        // shown reruns setTab, which hides and re-shows the same fragment.
        if (getBodyRl == view) {
            setTab(GET_TAG);
        } else if (sendBodyRl == view) {
            setTab(SEND_TAG);
        }
    }

    private void requestNetForData() {
        OkHttpUtil.getDefault(this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("/Reward/rewardamount")
                                .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                                .build(),
                        new OkHttpCallBack<MyPlaySourVo>() {
                            @Override
                            public void onSuccess(MyPlaySourVo myPlaySourVo) {
                                // Out fills the sent total and In the received total, both printed
                                // with String.valueOf, so there is no thousands grouping or fixed
                                // decimals.
                                if (myPlaySourVo.getCode() == YhoConstant.RESULT_OK) {
                                    sendMoneyTv.setText(String.valueOf(myPlaySourVo.getOut()));
                                    getMoneyTv.setText(String.valueOf(myPlaySourVo.getIn()));
                                } else if (myPlaySourVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                    //强制要求重新登录
                                    ForceExitUtils.forceExit(MyPlaySourActivity.this);
                                } else {
                                    showToast(myPlaySourVo.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(boolean isHasNet, String errorMessage) {
                                // No network shows the no-network state. Other failures show the
                                // exception state with the data-exception text.
                                if (!isHasNet) {
                                    showNoNetState(true);
                                } else {
                                    // Any failure other than a missing network shows the exception
                                    // state with the data-exception text.
                                    showNetExceptionState(true,getString(R.string.data_exception_warn_str));
                                }
                            }
                        });
    }

    @Override
    public void handleRequest() {
        requestNetForData();
        // Only fragments already created are refreshed; a tab that was never opened has no
        // fragment yet and is skipped.
        if (null != sendFragment) {
            sendFragment.refresh();
        }
        if (null != getFragment) {
            getFragment.refresh();
        }
    }

    private void setTab(int type) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the selected tab's underline is visible; the other tab's underline is GONE.
        sendLine.setVisibility(type == SEND_TAG ? View.VISIBLE : View.GONE);
        getLine.setVisibility(type == GET_TAG ? View.VISIBLE : View.GONE);
        // Both fragments are hidden first. The chosen one is then hidden and shown in the same
        // transaction, so it ends up shown while the other stays hidden.
        hideFragment(transaction);
        if (type == SEND_TAG) {
            if (null == sendFragment) {
                sendFragment = new MyPlaySourFragment();
                // The tag value 11 or 22 travels both in the fragment's arguments, built by
                // MyRedPacketFragment.getBundle, and as its manager tag "11" or "22", which
                // initView uses to find it again.
                sendFragment.setArguments(MyRedPacketFragment.getBundle(SEND_TAG));
                transaction.add(R.id.my_red_packet_part_fl, sendFragment, String.valueOf(SEND_TAG));
            } else {
                transaction.show(sendFragment);
            }
        } else if (type == GET_TAG) {
            if (null == getFragment) {
                getFragment = new MyPlaySourFragment();
                getFragment.setArguments(MyRedPacketFragment.getBundle(GET_TAG));
                transaction.add(R.id.my_red_packet_part_fl, getFragment, String.valueOf(GET_TAG));
            } else {
                transaction.show(getFragment);
            }
        }
        // commit schedules the transaction rather than running it immediately.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (null != sendFragment) {
            transaction.hide(sendFragment);
        }
        if (null != getFragment) {
            transaction.hide(getFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtil.getDefault().cancelRequest(this);
    }

}
