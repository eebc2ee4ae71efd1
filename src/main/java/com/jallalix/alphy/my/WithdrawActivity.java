/*
 * Runs the withdrawal screen. It shows an amount, a grid of nine preset amounts, and fields for a
 * real name and a payout account. The amount shown comes from the "money" extra built by
 * getBundle; if that is absent or blank, it is fetched from /Userwallet/index. Tapping a grid cell
 * replaces the shown amount with that preset. Submitting checks the inputs, then posts the checked
 * preset to /Withdrawals/with. On success it returns WITHDRAW_SUCCESS_RESULT_CODE and finishes.
 * Both requests send the stored login uuid and send a force-exit code to ForceExitUtils. onDestroy
 * cancels the requests made for this activity.
 */
package com.jallalix.alphy.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.my.bean.WalletVo;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.YhoGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：提现
 */

public class WithdrawActivity extends ParentTitleActivity {

    @BindView(R.id.withdraw_money_value_tv)
    TextView valueTv;
    @BindView(R.id.withdraw_real_name_et)
    EditText realNameEt;
    @BindView(R.id.withdraw_account_name_et)
    EditText accountEt;
    @BindView(R.id.whole_ll)
    LinearLayout whole_ll;
    /**
     * Preset amounts as strings. A grid position indexes this list both for the cell label and for
     * the amount sent on submit, so the list order must match the adapter.
     */
    private List<String> dataList;
    @BindView(R.id.withdraw_money_gv)
    YhoGridView gridView;
    /**
     * Result code set just before finish() after a successful withdrawal, so the caller can tell
     * success from a plain back press.
     */
    static final int WITHDRAW_SUCCESS_RESULT_CODE = 521;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("提现", null);
        valueTv.setTypeface(AlphyApplication.getInstance().getDs());
        // Positions 0 to 8 hold 10, 20, 50, 100, 200, 500, 1000, 2000 and 5000.
        dataList = new ArrayList<>();
        dataList.add("10");
        dataList.add("20");
        dataList.add("50");
        dataList.add("100");
        dataList.add("200");
        dataList.add("500");
        dataList.add("1000");
        dataList.add("2000");
        dataList.add("5000");

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping position 3 formats "100" with the ",##0.00" pattern and overwrites the
                // amount text. The checked position, not this text, decides what is submitted.
                valueTv.setText(CommonUtils.getCommaFormat(",##0.00",String.valueOf(dataList.get(position))));
            }
        });

        // A caller that used getBundle passes its amount here, and it is shown exactly as given,
        // without the comma formatting.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            String money = bundle.getString("money");
            valueTv.setText(money);
        }

        // The wallet is fetched only when no non-blank amount was passed, so a passed amount skips
        // the network call.
        if (StringUtils.isEmpty(valueTv.getText().toString().trim())){
            requestNetForData();
        }

        gridView.setAdapter(new WithdrawAdapter(dataList, R.layout.adapter_withdraw_item_layout, this));
        // Checking position 0 up front means the submit handler starts with the "10" preset
        // selected.
        gridView.setItemChecked(0,true);

        getLoadingDialog().setOnKeyFinishListener(true);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Fetches the balance with the stored uuid, which is an empty string when none is saved. Only
     * a RESULT_OK reply reveals the page and shows the formatted amount. Other codes either force
     * an exit or toast the server message.
     */
    private void requestNetForData() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("/Userwallet/index")
                .addParam("uuid", PreferencesUtils.getString(this,"alphy.login.uuid",""))
                .setLoadingDialog(showLoadingDialog(false))
                .build();
        OkHttpUtil.getDefault(this)
                .doPostAsync(info, new OkHttpCallBack<WalletVo>() {
                    @Override
                    public void onSuccess(WalletVo walletVo) {
                        if (walletVo.getCode() == YhoConstant.RESULT_OK){
                            whole_ll.setVisibility(View.VISIBLE);
                            valueTv.setText(CommonUtils.getCommaFormat(",##0.00",walletVo.getAmount()));
                        } else if (walletVo.getCode() == YhoConstant.FORCE_EXIT_CODE){
                            ForceExitUtils.forceExit(WithdrawActivity.this);
                        } else {
                            showToast(walletVo.getMsg());
                        }
                    }


                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        // No network hides the page behind the no-network state; otherwise only
                        // a toast is shown.
                        if (!isHasNet){
                            whole_ll.setVisibility(View.GONE);
                            showNoNetState(true);
                        }else{
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void handleRequest() {
        super.handleRequest();
        requestNetForData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtil.getDefault().cancelRequest(this);
    }

    @OnClick({R.id.withdraw_to_withdraw_btn})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.withdraw_to_withdraw_btn:
                // getCheckedItemPosition gives -1 when no cell is checked, which the third branch
                // tests. The checks run in order (name, then account, then amount), and only the
                // first failure is toasted.
                int position = gridView.getCheckedItemPosition();
                if (StringUtils.isEmpty(realNameEt.getText().toString().trim())){
                    showToast("请输入真实姓名");
                }else if (StringUtils.isEmpty(accountEt.getText().toString().trim())){
                    showToast("请输入支付宝账户");
                }else if(position != -1) {
                    requestForWithdraw(realNameEt.getText().toString().trim(),accountEt.getText().toString().trim(),dataList.get(position));
                }else{
                    showToast("请选择提现金额");
                }
                break;
        }
    }

    /**
     * Sends a fixed type of "1" along with the chosen preset string, trimmed name, trimmed account
     * and stored uuid. The amount comes from dataList, not from the text shown on screen.
     */
    private void requestForWithdraw(String realName,String account,String moneyValue) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid",PreferencesUtils.getString(this,"alphy.login.uuid",""));
        map.put("type","1");
        map.put("amount",moneyValue);
        map.put("account",account);
        map.put("name",realName);
        OkHttpUtil.getDefault(this)
                .doPostAsync(HttpInfo.Builder().addParams(map).setUrl("/Withdrawals/with")
                                .setLoadingDialog(getLoadingDialog())
                                .build(),
                        new OkHttpCallBack<BaseVo>() {
                            @Override
                            public void onSuccess(BaseVo baseVO) {
                                // The page is made visible before the code is checked, so it shows
                                // for error codes too.
                                whole_ll.setVisibility(View.VISIBLE);
                                if (baseVO.getCode() == YhoConstant.RESULT_OK) {
                                    setResult(WITHDRAW_SUCCESS_RESULT_CODE);
                                    showToast("提现成功，请到支付宝中查看详情");
                                    finish();
                                } else if (baseVO.getCode() == YhoConstant.FORCE_EXIT_CODE){
                                    ForceExitUtils.forceExit(WithdrawActivity.this);
                                } else {
                                    showToast(baseVO.getMsg());
                                }

                            }

                            @Override
                            public void onFailure(boolean isHasNet, String msg) {
                                // Any transport failure hides the page. No network shows the
                                // no-network state, and other failures show the generic
                                // data-exception state. The wallet request instead keeps the page
                                // and only toasts when there is network.
                                if (!isHasNet){
                                    showNoNetState(true);
                                }else{
                                    showNetExceptionState(true,getString(R.string.data_exception_warn_str));
                                }
                                whole_ll.setVisibility(View.GONE);

                            }
                        });
    }

    /**
     * Builds the extras that initView reads under "money"; the string is displayed verbatim.
     */
    public static Bundle getBundle(String money){
        Bundle bundle = new Bundle();
        bundle.putString("money",money);
        return  bundle;
    }



    /**
     * Grid adapter over dataList that labels each cell with "¥  " followed by the preset, for
     * example "¥  50".
     */
    class WithdrawAdapter extends ParentBaseAdapter<String>{

        public WithdrawAdapter(List<String> list, int layoutId, Context context) {
            super(list, layoutId, context);
        }

        @Override
        public void initialize(ParentViewHolder holder, String item, int position) {
            holder.setText(R.id.item_withdraw_money_tv, "¥  " + item);

        }
    }

}
