/*
 * Lets the user tip the owner of a chat. The screen shows the recipient from the ItemRedPacketVO
 * passed in through getBundle, loads the allowed amounts from the server into a grid, and opens a
 * popup to choose WeChat, Alipay or balance when the pay button is pressed. The chosen amount, pay
 * type and note are posted to the reward endpoint, and the returned PayVO is handed to the WeChat
 * SDK or to AlipayUtils. WeChat results come back to registerSuccess as a type-2 MessageEvent, and
 * Alipay results come back to PlaySourHandler as a message. Both success paths post a type-32
 * event with chat_id, set PLAY_SOUR_SUCCESS_RESULT_CODE and finish.
 */
package com.jallalix.alphy.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.home.bean.PlaySourVo;
import com.jallalix.alphy.publicFunc.bean.PayResult;
import com.jallalix.alphy.publicFunc.bean.PayVO;
import com.jallalix.alphy.utils.AlipayUtils;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.ScaleTransformation;
import com.jallalix.alphy.widget.CustomPopupWindow;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.YhoGridView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PlaySourActivity extends ParentTitleActivity {
    @BindView(R.id.play_sour_send_user_head_iv)
    CircleImageView headIv;
    @BindView(R.id.play_sour_send_user_nick_tv)
    TextView nickNameTv;
    @BindView(R.id.play_sour_money_gv)
    YhoGridView gridView;
    @BindView(R.id.play_sour_value_tv)
    TextView valueTv;
    @BindView(R.id.play_sour_content_et)
    EditText contentEt;

    /**
     * Amounts offered by the server, in grid order; the adapter is built over this same list, so a
     * grid position indexes straight into it.
     */
    private List<Float> dataList;
    private View mPayWayView;
    private CustomPopupWindow mPayWaySelectPop;
    private ImageView alipayIv;
    private ImageView weChatIv;
    private ImageView balanceIv;
    /***
     * 0:微信
     * 1：支付宝
     * 2：余额
     */
    private int payWay = 0;
    /**
     * Id of the chat being tipped, taken from the incoming bean. It is sent as "id" with the
     * reward and carried by the success event, and stays null if no bean was passed.
     */
    private String chat_id;
    /**
     * Receives the Alipay outcome; see PlaySourHandler.
     */
    private PlaySourHandler mHandler;
    private IWXAPI wxapi;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_play_sour;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.red_packet_title_color)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Created before the amounts request so its callback has a list to add into.
        dataList = new ArrayList<>();
        mHandler = new PlaySourHandler(this);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The key "bean" must match the one getBundle writes.
            ItemRedPacketVO bean = bundle.getParcelable("bean");
            if (bean != null) {
                chat_id = bean.getChat_id();

                nickNameTv.setText("赏给：\t" + bean.getNickName());

                // A blank avatar skips loading, leaving headIv as the layout defines it.
                if (!StringUtils.isBlank(bean.getAvatar())) {
                    Picasso.with(this).load(bean.getAvatar())
                            .placeholder(R.mipmap.user_default_head_icon)
                            .error(R.mipmap.user_default_head_icon)
                            .transform(new ScaleTransformation(DensityUtil.getDpToPx(this, 65),
                                    DensityUtil.getDpToPx(this, 65)))
                            .into(headIv);
                }
            }
        }

        addTitleContent("打赏", 0xffe9b289, null);
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.red_packet_title_color));

        setTitleLeftListener(R.mipmap.red_navbar_icon_ruturn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        valueTv.setTypeface(AlphyApplication.getInstance().getDs());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the tapped amount as the current value. For example, a 5.0f entry becomes
                // "5.0" through String.valueOf and is then formatted with the ",##0.00" pattern.
                valueTv.setText(CommonUtils.getCommaFormat(",##0.00", String.valueOf(dataList.get(position))));
            }
        });
        gridView.setItemChecked(0, true);

        // Amounts arrive asynchronously and fill dataList and the grid in the callback.
        requestNetForData();

        wxapi = WXAPIFactory.createWXAPI(getApplication(), null);
    }

    /**
     * registerSuccess can only receive the WeChat result while this activity is registered with
     * EventBus, which this opt-in requests.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.play_sour_btn})
    public void onClick(View view) {
        // The pay choice opens only when a grid amount is checked.
        if (view.getId() == R.id.play_sour_btn) {
            int checkedPosition = gridView.getCheckedItemPosition();
            if (checkedPosition != AdapterView.INVALID_POSITION) {
                showPayWay();
            }
        }
    }

    /**
     * The popup and its content view are built once, on first use, and then reused. The three pay
     * icons are assigned in initPopupView, and setPayWaySelect dereferences them.
     */
    private void showPayWay() {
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
                            alipayIv.setOnClickListener(onClickListener);

                            weChatIv = contentView.findViewById(R.id.pay_way_wechat_iv);
                            weChatIv.setOnClickListener(onClickListener);

                            balanceIv = contentView.findViewById(R.id.pay_way_balance_iv);
                            balanceIv.setOnClickListener(onClickListener);

                            contentView.findViewById(R.id.pay_way_new_pay_tv).setOnClickListener(onClickListener);
                            contentView.findViewById(R.id.pay_way_gone_iv).setOnClickListener(onClickListener);
                        }
                    }).build();
        }
        // Re-applies the last choice so the icons reflect payWay each time the popup reopens.
        setPayWaySelect(payWay);
        mPayWaySelectPop.show(Gravity.BOTTOM);
    }

    /**
     * Tapping an icon only changes the selection; the confirm button reads payWay and the checked
     * amount at the moment it is tapped.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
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
                    // Balance (2) stops here with a toast, and no request is sent.
                    if (payWay == 2) {
                        showToast("余额支付暂为开放");
                    } else {
                        int position = gridView.getCheckedItemPosition();
                        if (position != -1) {
                            mPayWaySelectPop.dismiss();
                            // The amount is sent as the float's string form, for example "10.0".
                            requestNetForPlaySour(String.valueOf(dataList.get(position)));
                        } else {
                            showToast("请选择打赏金额");
                        }
                    }
                    break;
                case R.id.pay_way_gone_iv:
                    mPayWaySelectPop.dismiss();
                    break;
            }
        }
    };

    /**
     * Posts uuid, chat id, amount, pay type and note, and the response decides which payment SDK
     * is launched. Only payWay 0 and 1 launch a payment.
     */
    private void requestNetForPlaySour(String money) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        params.put("id", chat_id);
        params.put("amount", money);
        params.put("pay", "" + payWay);
        params.put("content", contentEt.getText().toString());

        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Reward/reward")
                        .addParams(params)
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<PayVO>() {
                    @Override
                    public void onSuccess(PayVO payVO) {
                        // Skips the response if the screen was destroyed while the request ran.
                        if (!isDestroy()) {
                            if (payVO.getCode() == 200) {
                                // payWay is read when the answer arrives, not when the request was
                                // sent.
                                if (payWay == 0) {
                                    //微信支付
                                    PayReq req = new PayReq();
                                    req.appId = payVO.getParam().getAppid();
                                    req.nonceStr = payVO.getParam().getNoncestr();
                                    req.partnerId = payVO.getParam().getPartnerid();
                                    req.prepayId = payVO.getParam().getPrepayid();
                                    req.sign = payVO.getParam().getPaysign();
                                    req.timeStamp = payVO.getParam().getTimestamp();
                                    req.packageValue = payVO.getParam().getPackageX();

                                    // wxapi was created without an app id, so the id from this
                                    // response is registered before the request is sent.
                                    wxapi.registerApp(payVO.getParam().getAppid());
                                    wxapi.sendReq(req);
                                } else if (payWay == 1) {
                                    // mHandler is passed along so the Alipay outcome can come back
                                    // to PlaySourHandler.
                                    AlipayUtils.alipay(PlaySourActivity.this, payVO.getAliparam(), mHandler);
                                }
                            } else {
                                // Any code other than 200 shows the server message, and no payment
                                // starts.
                                showToast(payVO.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errorMsg) {
                        showToast(errorMsg);
                    }
                }
        );
    }

    /**
     * Loads the allowed amounts; it is called once, from initView. On success the first amount is
     * shown and checked, while a missing or empty list leaves the grid empty.
     */
    private void requestNetForData() {
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Reward/amounts")
                        .addParam("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""))
                        .setLoadingDialog(getLoadingDialog())
                        .build(),
                new OkHttpCallBack<PlaySourVo>() {
                    @Override
                    public void onSuccess(PlaySourVo playSourVo) {
                        if (playSourVo.getCode() == YhoConstant.RESULT_OK) {
                            if (playSourVo.getReward_amount() != null &&
                                    playSourVo.getReward_amount().size() > 0) {
                                valueTv.setText(CommonUtils.getCommaFormat(",##0.00",
                                        String.valueOf(playSourVo.getReward_amount().get(0))));
                                // Appends to the list the adapter wraps, so grid positions match
                                // list indexes.
                                dataList.addAll(playSourVo.getReward_amount());
                                gridView.setAdapter(new PlaySourAdapter(dataList, R.layout.adapter_play_sour_item_layout, PlaySourActivity.this));
                                // Checks the first item so the grid agrees with valueTv, which was
                                // set to item 0 above.
                                gridView.setItemChecked(0, true);
                            }
                        } else if (playSourVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(PlaySourActivity.this);
                        } else {
                            showToast(playSourVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String errorMsg) {
                        // A network failure switches the screen to its no-network state rather
                        // than showing a toast.
                        showNoNetState(true);
                    }
                }
        );
    }

    /**
     * The only place that writes payWay. For 0, 1 or 2 exactly one icon is selected (1 Alipay, 0
     * WeChat, 2 balance); any other index clears all three.
     */
    private void setPayWaySelect(int index) {
        payWay = index;
        alipayIv.setSelected(index == 1);
        weChatIv.setSelected(index == 0);
        balanceIv.setSelected(index == 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(MessageEvent messageEvent) {
        // Only type-2 events are handled, and their payload must be an Integer result code because
        // it is cast to int.
        if (messageEvent.getType() == 2) {
            int resultCode = (int) messageEvent.getT();
            // Starts as the failure text; any code other than ERR_OK or ERR_USER_CANCEL keeps it.
            String msg = "支付失败";
            if (resultCode == BaseResp.ErrCode.ERR_OK) {
                msg = "打赏成功";
            } else if (resultCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                msg = "支付取消";
            }

            // On success this posts the type-32 event, returns the success code to the caller and
            // finishes. The toast below is still shown after finish.
            if (resultCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MessageEvent(32, chat_id));
                setResult(PLAY_SOUR_SUCCESS_RESULT_CODE);
                finish();
            }

            showToast(msg);
        }
    }

    /**
     * Result code set by both success paths, so the launching screen can tell a completed tip from
     * other results.
     */
    public static final int PLAY_SOUR_SUCCESS_RESULT_CODE = 0x6354;

    /**
     * Grid adapter over dataList; each cell uses the same ",##0.00" format as valueTv.
     */
    class PlaySourAdapter extends ParentBaseAdapter<Float> {
        public PlaySourAdapter(List<Float> datas, int item_layout_id, Context context) {
            super(datas, item_layout_id, context);
        }

        @Override
        public void initialize(ParentViewHolder viewHolder, Float data, int position) {
            viewHolder.setText(R.id.item_play_sour_money_tv,
                    CommonUtils.getCommaFormat(",##0.00", String.valueOf(data)));
        }
    }

    /**
     * Builds the extras that initView expects, with the bean stored under the key "bean".
     */
    public static Bundle getBundle(ItemRedPacketVO bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to cancelRequest, matching the getDefault(this) calls that started
        // the requests.
        OkHttpUtil.getDefault().cancelRequest(this);
    }

    /**
     * Holds the activity through a weak reference so a queued Alipay result does not keep a
     * finished activity alive. If the activity is gone, the message is dropped.
     */
    public static class PlaySourHandler extends Handler {
        private WeakReference<PlaySourActivity> playSourActivity;

        public PlaySourHandler(PlaySourActivity activity) {
            playSourActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            PlaySourActivity activity = playSourActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 34531:
                        // The payload is cast to a String map, which PayResult reads for the
                        // result and the status.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        // Only status "9000" counts as success; every other status, including a
                        // null one, is shown as a failure.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            activity.showToast("打赏成功");
                            // As on the WeChat path, the event carries the rewarded chat_id.
                            EventBus.getDefault().post(new MessageEvent(32, activity.chat_id));
                            activity.setResult(PLAY_SOUR_SUCCESS_RESULT_CODE);
                            activity.finish();
                        } else {
                            activity.showToast("支付失败");
                            Timber.e("支付失败");
                        }
                        break;
                }
            }
        }
    }
}
