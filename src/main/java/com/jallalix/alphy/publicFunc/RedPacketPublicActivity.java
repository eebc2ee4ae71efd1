/*
 * Collects input for a lucky-draw or fixed-amount red packet, validates it, lets the user pick a
 * pay method, then posts the packet and starts payment. The money and count fields share a
 * TextWatcher that keeps the shown total current, and isRandom decides whether the money field is
 * the total or the per-packet amount. The range screen returns a PoiItem and rangeType, which feed
 * both the address label and the request body. Confirming in the pay popup calls submit(). The
 * overridden onFileUploadFinished posts /Chat/addyueyue, and its reply starts WeChat or Alipay
 * payment, whose results return through EventBus or RedPacketPublicHandler and end in
 * onPaySuccess.
 */
package com.jallalix.alphy.publicFunc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.jallalix.alphy.R;
import com.jallalix.alphy.publicFunc.bean.FileUpdateResultVO;
import com.jallalix.alphy.publicFunc.bean.PayResult;
import com.jallalix.alphy.publicFunc.bean.PayVO;
import com.jallalix.alphy.utils.AlipayUtils;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.NumberValidationUtils;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.jallalix.alphy.widget.CustomPopupWindow;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发红包：金额、个数（拼手气/普通）、范围与位置、链接、内容、图片，选择支付方式后发布并支付
 */
public class RedPacketPublicActivity extends PicBaseActivity {
    /**
     * Request code passed to the range screen and checked in onActivityResult to recognise its
     * reply.
     */
    private static final int REQUEST_CODE_FOR_RANGE = 0x852;

    @BindView(R.id.red_packet_public_money_et)
    EditText moneyEt;
    @BindView(R.id.red_packet_public_num_et)
    EditText redPacketNumEt;
    @BindView(R.id.red_packet_money_big_tv)
    TextView moneyValueTv;
    @BindView(R.id.red_packet_type_hint_content_tv)
    TextView typeHintTv;
    @BindView(R.id.red_packet_type_switch_tv)
    TextView typeSwitchTv;
    @BindView(R.id.red_packet_public_link_et)
    EditText linkEt;
    @BindView(R.id.red_packet_content_et)
    EditText contentEt;
    @BindView(R.id.red_packet_local_address_tv)
    TextView localTv;
    @BindView(R.id.public_object_tv)
    TextView publicObjectTv;
    @BindView(R.id.red_packet_public_tv)
    TextView publicTv;

    /**
     * 拼手气红包填总金额，普通红包填单个金额
     */
    private boolean isRandom = true;
    private PoiItem poiItem;
    /**
     * Stays the nearby range until the range screen returns another value; it is sent as "type"
     * and used as an index into the label array in onActivityResult.
     */
    private int rangeType = AddressSettingTwoActivity.SELECT_NEARBY_RANGE_TYPE;
    private CustomAlertDialog mPublicObjectDialog;
    private View mPayWayView;
    private CustomPopupWindow mPayWaySelectPop;
    private ImageView alipayIv;
    private ImageView weChatIv;
    private ImageView balanceIv;
    /**
     * Chosen pay method: 0 WeChat, 1 Alipay, 2 balance, matching the icon cases in payWayListener;
     * it starts on WeChat and keeps its value between popup openings.
     */
    private int payWay = 0;
    private IWXAPI wxapi;
    /**
     * Receives the Alipay result; created in initView and handed to AlipayUtils.alipay.
     */
    private RedPacketPublicHandler mHandler;

    /**
     * Shared by the money and count fields, and also called directly with null from onClick, which
     * works because afterTextChanged never reads its argument.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputes from both fields rather than from s; for example, a fixed-mode amount of
            // 1.5 with count 4 formats a total of 6.0.
            moneyValueTv.setText("¥" + CommonUtils.getCommaFormat("0.00", String.valueOf(getTotalMoney())));
        }
    };

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_red_packet_public;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("发红包", null);
        moneyEt.addTextChangedListener(watcher);
        redPacketNumEt.addTextChangedListener(watcher);
        // Sets the hint and switch texts for the initial lucky-draw mode before any input.
        updateTypeUI();
        mHandler = new RedPacketPublicHandler(this);
        // The WeChat API is created without an app id; the id is registered later from the
        // server's pay parameters.
        wxapi = WXAPIFactory.createWXAPI(getApplication(), null);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * 红包总金额（元），没填或填错为 0
     */
    private double getTotalMoney() {
        // An amount that is not a number gives 0 in either mode. In fixed mode the amount is per
        // packet and is multiplied by the count, so 2 with count 3 gives 6, while a non-numeric
        // count gives 0.
        String money = moneyEt.getText().toString().trim();
        if (!NumberValidationUtils.isRealNumber(money)) {
            return 0;
        }
        double value = Double.parseDouble(money);
        if (!isRandom) {
            String num = redPacketNumEt.getText().toString().trim();
            value = NumberValidationUtils.isRealNumber(num) ? value * Integer.parseInt(num) : 0;
        }
        return value;
    }

    private void updateTypeUI() {
        typeHintTv.setText(isRandom ? "当前为拼手气红包，" : "当前为普通红包，");
        typeSwitchTv.setText(isRandom ? "改为普通红包" : "改为拼手气红包");
        moneyEt.setHint(isRandom ? "总金额" : "单个金额");
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.red_packet_type_switch_tv:
                isRandom = !isRandom;
                updateTypeUI();
                // Flipping the mode changes what the money field means, so the total is recomputed
                // even though no text changed.
                watcher.afterTextChanged(null);
                break;
            case R.id.red_packet_local_address_ll:
                // Opens the range picker; its answer arrives in onActivityResult under
                // REQUEST_CODE_FOR_RANGE.
                ActivityUtils.startActivityForResult(this, AddressSettingTwoActivity.class,
                        AddressSettingTwoActivity.getBundle(true), REQUEST_CODE_FOR_RANGE);
                break;
            case R.id.public_object_tv:
                showPublicObjectDialog();
                break;
            case R.id.red_packet_public_bottom_ll:
                // The checks run in order and stop at the first failure: empty amount, then a
                // non-numeric or non-positive total, then a missing or non-positive count, then no
                // chosen range. Only a fully valid form opens the pay popup.
                String money = moneyEt.getText().toString().trim();
                String num = redPacketNumEt.getText().toString().trim();
                if (money.length() == 0) {
                    showToast("请输入红包金额");
                } else if (!NumberValidationUtils.isRealNumber(money) || getTotalMoney() <= 0) {
                    showToast("请输入正确的金额");
                } else if (num.length() == 0 || !NumberValidationUtils.isRealNumber(num) || Integer.parseInt(num) <= 0) {
                    showToast("请输入红包个数");
                } else if (poiItem == null) {
                    showToast("请选择红包范围");
                } else {
                    showPayWay();
                }
                break;
        }
    }

    /**
     * 发布对象，与发布动态相同
     */
    private void showPublicObjectDialog() {
        // The dialog is built once and reused; its listener copies the tapped option's text into
        // publicObjectTv, while the cancel item only dismisses.
        if (mPublicObjectDialog == null) {
            final View.OnClickListener dialogListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() != R.id.report_care_cancel_tv) {
                        publicObjectTv.setText(((TextView) v).getText());
                    }
                    mPublicObjectDialog.dismiss();
                }
            };
            mPublicObjectDialog = CustomAlertDialog.builder(this)
                    .contentView(CustomAlertDialog.inflateView(this, R.layout.select_public_object_dialog_layout))
                    .setWidthRatio(0.6f)
                    .isOutsideTouch(true)
                    .isRetureKeyTouch(true)
                    .setThemeId(R.style.custom_dialog)
                    .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {
                            int[] ids = {R.id.public_object_to_public_tv, R.id.public_object_to_friend_tv,
                                    R.id.public_object_to_big_king_tv, R.id.public_object_to_follow_tv,
                                    R.id.public_object_to_fan_tv, R.id.report_care_cancel_tv};
                            for (int id : ids) {
                                contentView.findViewById(id).setOnClickListener(dialogListener);
                            }
                        }
                    }).build();
        }
        mPublicObjectDialog.show();
    }

    private void showPayWay() {
        // The popup is built on first use and reused afterwards; its initPopupView fills the three
        // icon fields that setPayWaySelect uses.
        if (mPayWayView == null) {
            mPayWayView = View.inflate(this, R.layout.pay_way_dialog_layout, null);
            mPayWaySelectPop = CustomPopupWindow.builder()
                    .width(ViewGroup.LayoutParams.MATCH_PARENT)
                    .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .backgroundDrawable(getResources().getDrawable(R.color.color_transparent))
                    .alpha(0.6f)
                    .context(this)
                    .isOutsideTouch(false)
                    .contentView(mPayWayView)
                    .animationStyle(R.style.public_popwindow_anim_style)
                    .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                        @Override
                        public void initPopupView(View contentView) {
                            alipayIv = contentView.findViewById(R.id.pay_way_alipay_iv);
                            alipayIv.setOnClickListener(payWayListener);
                            weChatIv = contentView.findViewById(R.id.pay_way_wechat_iv);
                            weChatIv.setOnClickListener(payWayListener);
                            balanceIv = contentView.findViewById(R.id.pay_way_balance_iv);
                            balanceIv.setOnClickListener(payWayListener);
                            contentView.findViewById(R.id.pay_way_new_pay_tv).setOnClickListener(payWayListener);
                            contentView.findViewById(R.id.pay_way_gone_iv).setOnClickListener(payWayListener);
                        }
                    }).build();
        }
        // Restores the last chosen method each time the popup opens.
        setPayWaySelect(payWay);
        mPayWaySelectPop.show(Gravity.BOTTOM);
    }

    private View.OnClickListener payWayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pay_way_alipay_iv:
                    setPayWaySelect(1);
                    break;
                case R.id.pay_way_wechat_iv:
                    setPayWaySelect(0);
                    break;
                case R.id.pay_way_balance_iv:
                    setPayWaySelect(2);
                    break;
                case R.id.pay_way_new_pay_tv:
                    // Balance is refused with a toast and the popup stays open; the other methods
                    // close it, show the loading dialog and call submit.
                    if (payWay == 2) {
                        showToast("余额支付暂为开放");
                    } else {
                        mPayWaySelectPop.dismiss();
                        showLoadingDialog(false, "正在发布");
                        submit();
                    }
                    break;
                case R.id.pay_way_gone_iv:
                    mPayWaySelectPop.dismiss();
                    break;
            }
        }
    };

    /**
     * Marks exactly one icon as selected for index 0, 1 or 2; any other index leaves all three
     * unselected.
     */
    private void setPayWaySelect(int index) {
        payWay = index;
        alipayIv.setSelected(index == 1);
        weChatIv.setSelected(index == 0);
        balanceIv.setSelected(index == 2);
    }

    @Override
    public void onFileUploadFinished(boolean isSuccess, List<FileUpdateResultVO> resultVOS, String errorMsg) {
        // The fields below go with the upload outcome into the inherited postBody; a null return
        // ends here without sending a request.
        Map<String, Object> fields = new HashMap<>();
        fields.put("category", "4");
        // The amount sent is always the total, also in fixed mode, formatted with the 0.00
        // pattern.
        fields.put("amount", CommonUtils.getCommaFormat("0.00", String.valueOf(getTotalMoney())));
        fields.put("count", redPacketNumEt.getText().toString().trim());
        fields.put("type", String.valueOf(rangeType));
        fields.put("location", localTv.getText().toString());
        // poiItem is set at this point because the publish check rejects a missing range before
        // the pay popup can open.
        fields.put("lat", poiItem.getLatLonPoint().getLatitude());
        fields.put("lng", poiItem.getLatLonPoint().getLongitude());
        // city is left out, rather than sent empty, when the place has no city name.
        if (poiItem.getCityName() != null) {
            fields.put("city", poiItem.getCityName());
        }
        fields.put("link", linkEt.getText().toString().trim());
        fields.put("content", contentEt.getText().toString());
        fields.put("pay", String.valueOf(payWay));
        JSONObject jsonObject = postBody(isSuccess, resultVOS, errorMsg, fields);
        if (jsonObject == null) {
            return;
        }
        OkHttpUtil.getDefault(this).<PayVO>doPostAsync(
                HttpInfo.Builder().setUrl("/Chat/addyueyue")
                        .setJsonStr(jsonObject.toString())
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<PayVO>() {
                    @Override
                    public void onSuccess(PayVO payVO) {
                        closeLoadingDialog();
                        // Code 200 starts payment with the method chosen in the popup, 301 calls
                        // ForceExitUtils.forceExit, and other codes show the server's message.
                        if (payVO.getCode() == 200) {
                            // The server's prepay fields are copied into a PayReq, and the app id
                            // is registered just before sending. The result returns later as an
                            // EventBus event for onWeChatPayResult, and a false return from
                            // sendReq is shown as a failure.
                            if (payWay == 0) {
                                PayReq req = new PayReq();
                                req.appId = payVO.getParam().getAppid();
                                req.nonceStr = payVO.getParam().getNoncestr();
                                req.partnerId = payVO.getParam().getPartnerid();
                                req.prepayId = payVO.getParam().getPrepayid();
                                req.sign = payVO.getParam().getPaysign();
                                req.timeStamp = payVO.getParam().getTimestamp();
                                req.packageValue = payVO.getParam().getPackageX();
                                wxapi.registerApp(payVO.getParam().getAppid());
                                if (!wxapi.sendReq(req)) {
                                    showToast("支付失败");
                                }
                            } else {
                                // The Alipay path receives the order string; the outcome is
                                // delivered to mHandler.
                                AlipayUtils.alipay(RedPacketPublicActivity.this, payVO.getAliparam(), mHandler);
                            }
                        } else if (payVO.getCode() == 301) {
                            ForceExitUtils.forceExit(RedPacketPublicActivity.this);
                        } else {
                            showToast(payVO.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isNetworkError, String errorMsg) {
                        showToast(errorMsg);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * 支付成功：红包已发出
     */
    private void onPaySuccess() {
        // Shared end of both payment paths: it notifies subscribers with PUBLIC_SAY_SUCCESS_TAG
        // and closes the screen.
        showToast("红包已发出");
        EventBus.getDefault().post(new MessageEvent<Integer>(EventConstant.PUBLIC_SAY_SUCCESS_TAG));
        finish();
    }

    /**
     * 微信支付结果（类型2，errCode）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(MessageEvent messageEvent) {
        if (messageEvent.getType() == 2) {
            int resultCode = (int) messageEvent.getT();
            if (resultCode == BaseResp.ErrCode.ERR_OK) {
                onPaySuccess();
            } else {
                // A cancel or any other non-OK code leaves the screen open so the user can pay
                // again.
                showToast(resultCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the range screen's own result code with data is accepted; any other result keeps
        // the previous poiItem and rangeType.
        if (requestCode == REQUEST_CODE_FOR_RANGE && resultCode == AddressSettingTwoActivity.ADDRESS_RESULT_CODE && data != null) {
            poiItem = data.getParcelableExtra("poiItem");
            rangeType = data.getIntExtra("rangeType", AddressSettingTwoActivity.SELECT_NEARBY_RANGE_TYPE);
            if (poiItem != null) {
                String[] ranges = {"附近", "同城", "全国"};
                // rangeType indexes ranges, so it must be 0, 1 or 2. The city range shows the city
                // name after the bullet, falling back to the POI title when the city is null;
                // other non-country ranges show the title, and the country range shows only its
                // word.
                String place = rangeType == AddressSettingTwoActivity.SELECT_CITY_RANGE_TYPE && poiItem.getCityName() != null
                        ? poiItem.getCityName() : poiItem.getTitle();
                localTv.setText(rangeType == AddressSettingTwoActivity.SELECT_COUNTRY_RANGE_TYPE
                        ? ranges[rangeType] : ranges[rangeType] + "\t•\t" + place);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the activity goes away, and requests started
        // with this activity are cancelled.
        if (mPublicObjectDialog != null && mPublicObjectDialog.isShowing()) {
            mPublicObjectDialog.dismiss();
        }
        OkHttpUtil.getDefault().cancelRequest(this);
    }

    /**
     * 支付宝支付结果（34531）
     */
    static class RedPacketPublicHandler extends Handler {
        /**
         * Held weakly so a late Alipay result does not keep a closed activity alive; a cleared
         * reference drops the message.
         */
        private WeakReference<RedPacketPublicActivity> mActivity;

        RedPacketPublicHandler(RedPacketPublicActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RedPacketPublicActivity activity = mActivity.get();
            // msg.obj is cast to the string map PayResult expects; any status other than 9000
            // shows a failure toast.
            if (activity != null && msg.what == 34531) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    activity.onPaySuccess();
                } else {
                    activity.showToast("支付失败");
                }
            }
        }
    }
}
