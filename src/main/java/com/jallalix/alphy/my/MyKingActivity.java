/*
 * Shows the user's invitation earnings, meaning amounts and invitee counts for two levels.
 * initView sets the title, sends one request with a loading dialog, and sets a typeface on the
 * extracted-value text; handleRequest sends the same request again. A RESULT_OK reply is formatted
 * into the eight text views. The force-exit code hands the activity to ForceExitUtils so the user
 * must log in again, and any other code shows the reply's message. Requests made under this
 * activity are cancelled in onDestroy.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.bean.BigKingVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;

/**
 * @description 我的大王
 */
public class MyKingActivity extends ParentTitleActivity {

    @BindView(R.id.my_king_big_can_get_value_tv)
    TextView bigUserValueTv;
    @BindView(R.id.my_king_small_can_get_value_tv)
    TextView smallUserValueTv;
    @BindView(R.id.my_king_extracted_value_tv)
    TextView extractedValueTv;

    @BindView(R.id.my_king_total_value_tv)
    TextView totalValueTv;
    @BindView(R.id.my_king_big_person_number_tv)
    TextView bigUserNumTv;
    @BindView(R.id.my_king_small_person_number_tv)
    TextView smallUserNumTv;
    @BindView(R.id.my_king_big_total_value_tv)
    TextView bigTotalValueTv;
    @BindView(R.id.my_king_small_total_value_tv)
    TextView smallTotalValueTv;


    @Override
    public int setMainLayoutId() {
        return R.layout.activity_my_king;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("我的大王", null);

        //发起网络请求
        requestNetForData();

        // Only the extracted-value text gets the application's shared getDs typeface; the other
        // figures keep the layout font.
        extractedValueTv.setTypeface(AlphyApplication.getInstance().getDs());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void handleRequest() {
        // Reruns the same request. A later reply overwrites the texts rather than adding to them.
        requestNetForData();
    }

    @OnClick(R.id.my_king_invitation_btn)
    public void onClick(View view) {
        // Opens the same recommend-friend screen that MyFragment opens.
        if (view.getId() == R.id.my_king_invitation_btn) {
            //邀请
            ActivityUtils.startActivity(this, RecommendFriendActivity.class, null);
        }
    }

    /**
     * 发起网络请求
     */
    private void requestNetForData() {
        // The activity is passed when building this call, and again to cancelRequest in onDestroy.
        OkHttpUtil.getDefault(this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("/Userwallet/inviteRegister")
                                .setLoadingDialog(getLoadingDialog())
                                .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                                .build(),
                        new OkHttpCallBack<BigKingVo>() {
                            @Override
                            public void onSuccess(BigKingVo bigKingVo) {
                                if (bigKingVo.getCode() == YhoConstant.RESULT_OK) {
                                    updateUI(bigKingVo);
                                } else if (bigKingVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                    //强制要求重新登录
                                    ForceExitUtils.forceExit(MyKingActivity.this);
                                } else {
                                    showToast(bigKingVo.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(boolean isHasNet, String errorMessage) {
                                // With no network, the no-network state is shown. Any other
                                // failure only shows the error text as a toast and leaves earlier
                                // values in place.
                                if (!isHasNet) {
                                    showNoNetState(true);
                                } else {
                                    showToast(errorMessage);
                                }
                            }
                        });
    }

    private void updateUI(BigKingVo bigKingVo) {
        // The top figures add both levels: extracted is commission_1 plus commission_2, and total
        // is total_commission_1 plus total_commission_2. For example, 1234.5 and 0.5 sum to
        // 1235.0, which the ,##0.00 pattern shows as 1,235.00.
        extractedValueTv.setText(CommonUtils.getCommaFormat(",##0.00"
                , bigKingVo.getCommission_1() + bigKingVo.getCommission_2()));
        totalValueTv.setText(CommonUtils.getCommaFormat(",##0.00"
                , bigKingVo.getTotal_commission_1() + bigKingVo.getTotal_commission_2()));
        // The per-level amounts use the same pattern with a 元 suffix, one value each with no
        // summing.
        bigUserValueTv.setText(CommonUtils.getCommaFormat(",##0.00 元"
                , bigKingVo.getCommission_1()));
        smallUserValueTv.setText(CommonUtils.getCommaFormat(",##0.00 元"
                , bigKingVo.getCommission_2()));
        bigTotalValueTv.setText(CommonUtils.getCommaFormat(",##0.00 元"
                , bigKingVo.getTotal_commission_1()));
        smallTotalValueTv.setText(CommonUtils.getCommaFormat(",##0.00 元"
                , bigKingVo.getTotal_commission_2()));
        // Each count sits between two tabs on either side. For example, an inviter_1 of 3 shows
        // 大王, two tabs, 3, two tabs, 人.
        bigUserNumTv.setText("大王\t\t" + bigKingVo.getInviter_1() + "\t\t人");
        smallUserNumTv.setText("小王\t\t" + bigKingVo.getInviter_2() + "\t\t人");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests made under this activity are cancelled after the base teardown has run.
        OkHttpUtil.getDefault().cancelRequest(this);
    }
}
