/*
 * Loads the user's wallet from one POST and shows the overall total plus three part sums, each
 * formatted with a thousands pattern. initView sets fonts and the title's detail action, then
 * starts the request, and handleRequest repeats it. The whole content view is shown only after a
 * success response and hidden on failure. Taps open the big-shot rules, the withdrawal screen (for
 * a result) or the partner screen. A successful withdrawal triggers a reload, and the partner
 * label is re-read from preferences on each resume.
 */
package com.jallalix.alphy.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.bean.WalletVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.CommonClickListener;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

/**
 * 我的 -> 钱包
 */
public class MyWalletActivity extends ParentTitleActivity {
    /**
     * Sent with the withdrawal screen and checked in onActivityResult to tell its result apart.
     */
    public static final int WITHDRAW_REQUEST_CODE=322;
    @BindView(R.id.my_wallet_total_money_tv)
    TextView totalMoneyTv;//总金额
    @BindView(R.id.my_wallet_red_packet_tv)
    TextView redPacketValueTv;//红包总数
    @BindView(R.id.my_wallet_play_sour_tv)
    TextView playSourValueTv;//分成总数
    @BindView(R.id.my_wallet_big_king_tv)
    TextView bigKingValueTv;//一级二级总数
    @BindView(R.id.my_wallet_whole_view)
    LinearLayout wholeLL;
    @BindView(R.id.my_wallet_apply_hehuoren_tv)
    TextView applyParTv;//申请合伙人
    @BindView(R.id.my_wallet_partner_tv)
    TextView otherTv;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white).
                statusBarDarkFont(true,0.2f).
                init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("钱包", null);
        setTitleRightListener("明细",new CommonClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MyWalletActivity.this, AccountBalanceActivity.class, null);
            }
        }, R.color.text_normal_color);
        // The five amount views share one typeface taken from the application instance.
        totalMoneyTv.setTypeface(AlphyApplication.getInstance().getDs());
        redPacketValueTv.setTypeface(AlphyApplication.getInstance().getDs());
        playSourValueTv.setTypeface(AlphyApplication.getInstance().getDs());
        bigKingValueTv.setTypeface(AlphyApplication.getInstance().getDs());
        otherTv.setTypeface(AlphyApplication.getInstance().getDs());
        requestNetForData();
        getLoadingDialog().setOnKeyFinishListener(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the flag on every resume updates the label after another screen changes it; when
        // the flag is not stored it counts as false, giving "申请城市合伙人".
        applyParTv.setText(PreferencesUtils.getBoolean(this, "is.user.partner", false) ? "城市合伙人系统" : "申请城市合伙人");
    }

    @OnClick({R.id.my_wallet_go_big_king_tv, R.id.my_wallet_tixian_tv, R.id.my_wallet_apply_hehuoren_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.my_wallet_go_big_king_tv) {//大咖规则
            ActivityUtils.startActivity(this, MyKingActivity.class, null);
        } else if (view.getId() == R.id.my_wallet_tixian_tv) {//提现
            // Passes the total exactly as displayed, i.e. the comma-formatted text, or the
            // layout's text if nothing has loaded yet.
            ActivityUtils.startActivityForResult(this, WithdrawActivity.class, WithdrawActivity.getBundle(totalMoneyTv.getText().toString()),WITHDRAW_REQUEST_CODE);
        } else if (view.getId() == R.id.my_wallet_apply_hehuoren_tv) {//申请合伙人
            // The partner screen gets the same stored flag that decides this screen's label.
            ActivityUtils.startActivity(this, ApplyForPartnerActivity.class, ApplyForPartnerActivity.getBundle(PreferencesUtils.getBoolean(this, "is.user.partner", false)));
        }
    }

    /**
     * 网络请求
     */
    private void requestNetForData() {
        // The loading dialog is attached to the request through setLoadingDialog.
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Userwallet/index")
                        .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                        .setLoadingDialog(showLoadingDialog(false))
                        .build()
                , new OkHttpCallBack<WalletVo>() {
                    @Override
                    public void onSuccess(WalletVo walletVo) {
                        // A success code reveals the content and fills it; the force-exit code
                        // ends the session, and any other code shows the server's message.
                        if (walletVo.getCode() == YhoConstant.RESULT_OK) {
                            wholeLL.setVisibility(View.VISIBLE);
                            updateUI(walletVo);
                        } else if (walletVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(MyWalletActivity.this);
                        } else showToast(walletVo.getMsg());
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        if (!isHasNet) {
                            showNoNetState(true);
                        } else {
                            showNetExceptionState(true, getString(R.string.data_exception_warn_str));
                        }
                        // The content is hidden for both kinds of failure, leaving only the error
                        // state.
                        wholeLL.setVisibility(View.GONE);
                    }
                });
    }

    //更新UI
    private void updateUI(WalletVo walletVo) {
        // Any field that is empty stays 0; a non-empty field goes through Double.parseDouble,
        // which throws NumberFormatException if the text is not numeric.
        double money = 0, redPacket = 0, playSour = 0, bigKing = 0, otherKing = 0, partnerAmount= 0;
        if(!StringUtils.isEmpty(walletVo.getAmount())){
            money= Double.parseDouble(walletVo.getAmount());
        }
        if(!StringUtils.isEmpty(walletVo.getRedbag_amount())){
            redPacket= Double.parseDouble(walletVo.getRedbag_amount());
        }
        if(!StringUtils.isEmpty(walletVo.getReward_amount())){
            playSour= Double.parseDouble(walletVo.getReward_amount());
        }
        if(!StringUtils.isEmpty(walletVo.getCommission_1())){
            // commission_1 goes into otherKing and commission_2 into bigKing; both end up summed
            // in one label.
            otherKing= Double.parseDouble(walletVo.getCommission_1());
        }
        if(!StringUtils.isEmpty(walletVo.getCommission_2())){
            bigKing= Double.parseDouble(walletVo.getCommission_2());
        }
        if(!StringUtils.isEmpty(walletVo.getPartner_amount())){
            partnerAmount= Double.parseDouble(walletVo.getPartner_amount());
        }
        // Example: amount 10, partner 5, red packet 2.5, reward 1, commissions 0.5 and 0.5 give a
        // sum of 19.5, and "19.5" is passed with the pattern ",##0.00".
        totalMoneyTv.setText(CommonUtils.getCommaFormat(",##0.00", String.valueOf(money+partnerAmount + redPacket + playSour + otherKing + bigKing)));
        // This label shows only the base balance plus the partner amount, 15.0 in the example
        // above.
        otherTv.setText(CommonUtils.getCommaFormat(",##0.00", String.valueOf(money+partnerAmount)));
        redPacketValueTv.setText(CommonUtils.getCommaFormat(",##0.00", String.valueOf(redPacket)));
        playSourValueTv.setText(CommonUtils.getCommaFormat(",##0.00", String.valueOf(playSour)));
        // Both commission levels are shown as one figure.
        bigKingValueTv.setText(CommonUtils.getCommaFormat(",##0.00", String.valueOf(otherKing + bigKing)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A booked withdrawal changes the amounts, so the wallet is loaded again.
        if (requestCode == WITHDRAW_REQUEST_CODE && resultCode == WithdrawActivity.WITHDRAW_SUCCESS_RESULT_CODE) {
            requestNetForData();
        }
    }

    @Override
    public void handleRequest() {
        // The base class's work runs first, and then the wallet is reloaded.
        super.handleRequest();
        requestNetForData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests filed under this activity, the key passed to getDefault(this) when they
        // were posted.
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
