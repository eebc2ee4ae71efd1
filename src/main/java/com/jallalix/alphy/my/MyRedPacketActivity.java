/*
 * Shows the totals of red packets the user sent and received, each in a tab backed by its own
 * MyRedPacketFragment. initView starts one POST per total, recovers any tab fragments by tag, then
 * opens the send tab. Taps on the two tab bodies switch tabs through setTab. setTab creates a
 * fragment only the first time its tab is opened, and later hides or shows it. handleRequest
 * reloads both totals and refreshes the fragments that exist so far. onDestroy cancels the
 * requests tied to this activity.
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
import com.jallalix.alphy.my.bean.RedPacketTotalVo;
import com.jallalix.alphy.my.fragment.MyRedPacketFragment;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

/**
 * 我的红包
 */
public class MyRedPacketActivity extends ParentTitleActivity {
    /**
     * Each value does three jobs: it picks the request URL, it is the fragment argument, and as
     * String.valueOf it is the fragment tag ("11" or "22").
     */
    public static final int SEND_TAG = 11, GET_TAG = 22;//发送为11，获取为22

    @BindView(R.id.my_red_packet_send_money_tv)
    TextView sendMoneyTv;
    @BindView(R.id.my_red_packet_get_money_tv)
    TextView getMoneyTv;
    @BindView(R.id.my_red_packet_get_body_rl)
    RelativeLayout getBodyRl;
    @BindView(R.id.my_red_packet_send_body_rl)
    RelativeLayout sendBodyRl;
    @BindView(R.id.my_red_packet_send_bottom_line)
    View sendLine;
    @BindView(R.id.my_red_packet_get_bottom_line)
    View getLine;

    private FragmentManager fragmentManager;
    /**
     * These stay null until setTab creates the fragment or initView finds it by tag; the hide,
     * show and refresh steps check them for null.
     */
    private MyRedPacketFragment sendFragment, getFragment;


    @Override
    public int setMainLayoutId() {
        return R.layout.activity_my_red_packet;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white).
                statusBarDarkFont(true, 0.2f).
                init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("我的红包",null);
        // The two requests run independently and may finish in either order, since each callback
        // writes only its own TextView.
        requestNetForData(SEND_TAG);
        requestNetForData(GET_TAG);
        fragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager has brought back the tabs' fragments under their tags.
        sendFragment = (MyRedPacketFragment) fragmentManager.findFragmentByTag(String.valueOf(SEND_TAG));
        getFragment = (MyRedPacketFragment) fragmentManager.findFragmentByTag(String.valueOf(GET_TAG));
        // Must come after fragmentManager is set and the tag lookups, so a recovered fragment is
        // shown rather than added a second time.
        setTab(SEND_TAG);
    }

    @OnClick({R.id.my_red_packet_get_body_rl, R.id.my_red_packet_send_body_rl})
    public void onClick(View view) {
        // The view is matched by reference against the bound tab bodies; any other view is
        // ignored.
        if (getBodyRl == view) {//我收到的
            setTab(GET_TAG);
        } else if (sendBodyRl == view) {//我发出的
            setTab(SEND_TAG);
        }
    }

    /**
     * 请求网络数据：我发出的或者是我收到的
     *
     * @param type 哪一个网络请求的数据
     */
    private void requestNetForData(final int type) {
        // Any type other than SEND_TAG posts to the received-total URL; the uuid falls back to an
        // empty string when it is not stored.
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl(type == SEND_TAG ? "/Userchat/mychattotalamount" : "/Redbag/myreceivetotalamount")
                        .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                        .build()
                , new OkHttpCallBack<RedPacketTotalVo>() {
                    @Override
                    public void onSuccess(RedPacketTotalVo redPacketTotalVo) {
                        // Only a success code writes the total; the force-exit code ends the
                        // session, and any other code shows the server's message.
                        if (redPacketTotalVo.getCode() == YhoConstant.RESULT_OK) {
                            if (type == SEND_TAG) {//发出的
                                sendMoneyTv.setText(String.valueOf(redPacketTotalVo.getTotal_amount()));
                            } else if (type == GET_TAG) {//收到的
                                getMoneyTv.setText(String.valueOf(redPacketTotalVo.getTotal_amount()));
                            }
                        } else if (redPacketTotalVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(MyRedPacketActivity.this);
                        } else showToast(redPacketTotalVo.getMsg());
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        // isHasNet false selects the no-network state; otherwise a generic
                        // data-error state is shown.
                        if (!isHasNet) {
                            showNoNetState(true);
                        } else {
                            showNetExceptionState(true, getString(R.string.data_exception_warn_str));
                        }
                    }
                });

    }

    @Override
    public void handleRequest() {
        requestNetForData(SEND_TAG);
        requestNetForData(GET_TAG);
        // A tab never opened has no fragment yet, so only the existing ones are refreshed.
        if (sendFragment != null) {
            sendFragment.refresh();
        }
        if (getFragment != null) {
            getFragment.refresh();
        }
    }

    /**
     * 设置tab
     */
    private void setTab(int tag) {
        // Example: the first setTab(GET_TAG) makes getLine visible and hides sendLine and the send
        // fragment, then adds a new get fragment with arguments for 22 under tag "22".
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        sendLine.setVisibility(tag == SEND_TAG ? View.VISIBLE : View.GONE);
        getLine.setVisibility(tag == GET_TAG ? View.VISIBLE : View.GONE);
        // Hiding both fragments first, in the same transaction, leaves only the chosen one visible
        // once it is shown or added.
        hideFragment(transaction);
        if (tag == SEND_TAG) {
            if (sendFragment == null) {
                sendFragment = new MyRedPacketFragment();
                sendFragment.setArguments(MyRedPacketFragment.getBundle(SEND_TAG));
                // The string tag is what findFragmentByTag in initView uses to recover this
                // fragment after a recreation.
                transaction.add(R.id.my_red_packet_part_fl, sendFragment, String.valueOf(SEND_TAG));
            } else transaction.show(sendFragment);
        } else if (tag == GET_TAG) {
            if (getFragment == null) {
                getFragment = new MyRedPacketFragment();
                getFragment.setArguments(MyRedPacketFragment.getBundle(GET_TAG));
                transaction.add(R.id.my_red_packet_part_fl, getFragment, String.valueOf(GET_TAG));
            } else transaction.show(getFragment);
        }
        // commit schedules the transaction, so the change is applied after this method returns and
        // not during it.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (sendFragment != null) transaction.hide(sendFragment);
        if (getFragment != null) transaction.hide(getFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests filed under this activity, the same key given to getDefault(this) when
        // they were posted.
        OkHttpUtil.getDefault().cancelRequest(this);
    }

}
