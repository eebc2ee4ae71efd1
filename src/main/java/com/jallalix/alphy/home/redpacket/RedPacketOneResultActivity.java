/*
 * Shows the result screen for one opened red packet. It displays the amount received, the sender,
 * the packet text, the attached images or video, the receivers' avatars and the comments, and it
 * offers like, collect, comment and share actions. The packet comes either as a serialized
 * RedPacketInfoVO in the launch bundle or, in look-details mode, from a POST to /Redbag/detail. In
 * both cases updateUI fills the views from it, and the field bean holds the chat that the like,
 * collect and comment requests read and change in place. Outside look-details mode, a packet with
 * attachments opens a full-screen advert popup on first window focus, and a three-second countdown
 * closes it. Successful like, collect and comment calls post EventBus events carrying the chat
 * converted to HotAndNearbyItemVo.
 */
package com.jallalix.alphy.home.redpacket;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.find.bean.AttachBean;
import com.jallalix.alphy.find.bean.CommentItem;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.PlayVideoActivity;
import com.jallalix.alphy.publicFunc.RedPacketGetDetailsActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.ShareUtils;
import com.jallalix.alphy.widget.CommentListView;
import com.jallalix.alphy.widget.CustomPopupWindow;
import com.jallalix.alphy.widget.MultiImageView;
import com.jallalix.alphy.widget.RoundImageView;
import com.jallalix.alphy.widget.SingleFlowLayout;
import com.google.gson.Gson;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.WxVideoPlayerController;
import com.pritenix.image.imp.ImageBrowseUtils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.LogUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.SuperButton;
import com.pritenix.standard.widget.YhoGridView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * ButterKnife binds the views from activity_red_packet_one_result. The fields bound further down
 * (editText, edittextbody, sendIv) belong to the reply bar that updateEditTextBodyVisible shows
 * and hides.
 */
public class RedPacketOneResultActivity extends ParentTitleActivity {

    /**
     * updateUI inflates this stub once. It uses the image grid layout or the video preview layout,
     * chosen by the type of the first attachment.
     */
    @BindView(R.id.red_packet_one_result_vs)
    ViewStub viewStub;

    /**
     * Shows the amount received in the application's custom typeface, which initView sets.
     * updateUI hides it when the received amount is not above zero.
     */
    @BindView(R.id.red_packet_one_result_money_value_tv)
    TextView moneyValueTv;

    /**
     * Label beside the amount. When nothing was received, its text becomes the ran-out message if
     * the packet is used up, and otherwise it is hidden.
     */
    @BindView(R.id.red_packet_one_result_money_tv)
    TextView moneyTv;

    /**
     * Hidden whenever the received amount is not above zero.
     */
    @BindView(R.id.red_packet_deposit_hint_tv)
    TextView depositHintTv;

    @BindView(R.id.red_packet_result_head_iv)
    CircleImageView headIv;

    @BindView(R.id.red_packet_send_user_nick_tv)
    TextView userNickTv;

    @BindView(R.id.red_packet_one_result_sign_tv)
    TextView signTv;

    /**
     * Status text. It is set only when an amount was received, from comparing the receive count
     * with the packet count.
     */
    @BindView(R.id.red_packet_one_result_tv)
    TextView resultTv;

    /**
     * Its click opens the packet link in a browser; see the red_packet_to_look_tv case in onClick.
     */
    @BindView(R.id.red_packet_to_look_tv)
    SuperButton toLookTv;

    /**
     * updateUI adds one 30dp avatar per receiver, and each avatar opens that user's personal
     * center.
     */
    @BindView(R.id.red_packet_receiver_red_packet_users_sfl)
    SingleFlowLayout usersFl;

    /**
     * Label chosen from the chat type code 0 to 3. Any other code leaves the layout's own text.
     */
    @BindView(R.id.red_packet_one_type_tv)
    SuperButton typeTv;

    @BindView(R.id.red_packet_one_result_content_tv)
    TextView contentTv;

    /**
     * Shown only when the chat link is not blank, because the look and copy buttons act on that
     * link.
     */
    @BindView(R.id.red_packet_one_result_link_ll)
    LinearLayout linkLL;

    /**
     * A tapped comment's index goes into replyPos, so that the next send replies to that comment's
     * author.
     */
    @BindView(R.id.red_packet_details_comment_list)
    CommentListView commentListView;

    /**
     * Selected state mirrors the like flag, where 1 means liked. The like request toggles it after
     * a successful call.
     */
    @BindView(R.id.red_packet_details_like_iv)
    ImageView likeIv;
    @BindView(R.id.red_packet_details_collect_iv)
    ImageView collectIv;
    @BindView(R.id.red_packet_details_share_iv)
    ImageView shareIv;
    @BindView(R.id.red_packet_details_comment_tv)
    SuperButton commentTv;
    @BindView(R.id.red_packet_assist_num_tv)
    TextView assistNumTv;
    @BindView(R.id.red_packet_commend_num_tv)
    TextView commendNumTv;
    @BindView(R.id.red_packet_share_num_tv)
    TextView shareNumTv;

    /**
     * The packet being shown, taken from the "bean" extra or from the detail request. updateUI,
     * the advert popup and the click handlers all read it.
     */
    private RedPacketInfoVO redPacketInfoVO;

    /**
     * Created on first use as a 30dp square and shared by every receiver avatar.
     */
    private ViewGroup.LayoutParams userHeaderLp;
    private ArrayList<String> dataList;
    /**
     * updateUI sets this when the chat has at least one attachment. onWindowFocusChanged opens the
     * advert only when it is true.
     */
    private boolean isShowAdvert = false;

    /**
     * Built lazily on the first qualifying focus. The countdown, video completion or error, and
     * onDestroy each dismiss it.
     */
    private CustomPopupWindow advertPopup;
    /**
     * Runs 3000 ms with 1000 ms ticks. It starts when the advert image loads or fails, or when the
     * advert video enters the playing state.
     */
    private CountDownTimer countDownTimer;
    private TextView countDownTv;
    private ImageView advertIv;
    private View advertView;
    private NiceVideoPlayer niceVideoPlayer;
    /**
     * Picasso holds targets weakly, so this field and advertIv's tag keep the image callback
     * reachable until the load finishes.
     */
    private Target target;
    /**
     * Cleared after the first show, so each activity instance shows the advert at most once.
     */
    private boolean isFirstShowDialog = true;

    private YhoGridView mGv;
    private RedPacketOneResultHandler mHandler;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_red_packet_one_result;
    }

    /**
     * True when launched through getBundle(boolean, String). The packet is then fetched by
     * chat_id, and onWindowFocusChanged never opens the advert.
     */
    private boolean isLookDetails;
    /**
     * Read from the extras in look-details mode. In bundle mode it is overwritten with the chat's
     * own id.
     */
    private String chat_id;

    /**
     * Chooses the data source from the launch extras. Look-details mode starts an asynchronous
     * fetch by chat_id. Otherwise the serialized packet is read at once and bean is set. With no
     * extras at all it toasts and finishes.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to false, so a bundle made by getBundle(RedPacketInfoVO) follows the
            // serialized-packet path.
            isLookDetails = extras.getBoolean("isLookDetails", false);
            chat_id = extras.getString("chat_id", "");
            if (isLookDetails) {
                requestForDetails(chat_id);
            } else {
                redPacketInfoVO = (RedPacketInfoVO) extras.getSerializable("bean");
                // When the packet or its chat is missing, bean stays null, and the send, like and
                // collect handlers then do nothing.
                if (redPacketInfoVO != null && redPacketInfoVO.getChat() != null) {
                    chat_id = redPacketInfoVO.getChat().getChat_id();
                    bean = redPacketInfoVO.getChat();// 选择出红包后，添加评论等操作，需要用到，重新赋值
                }
            }
        } else {
            // finish() does not return from this method, so dataList is still created below.
            showToast("打开红包失败");
            finish();
        }

        dataList = new ArrayList<>();
    }

    /**
     * Sets up the title bar and the comment tap handling. In bundle mode updateUI is posted to the
     * view stub's queue, so it runs on a later main-thread pass instead of inside initView. In
     * look-details mode redPacketInfoVO is still null here, and the detail callback calls updateUI
     * instead.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("红包详情", 0xffe9b289, null);
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.red_packet_title_color));
        setTitleLeftListener(R.mipmap.red_navbar_icon_ruturn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The amount digits use the typeface the application instance provides.
        moneyValueTv.setTypeface(AlphyApplication.getInstance().getDs());

        if (redPacketInfoVO != null) {
            viewStub.post(new Runnable() {
                @Override
                public void run() {
                    updateUI();
                }
            });
        }
        // Opening the reply bar from a comment tap keeps that comment's position. The send handler
        // then addresses that comment's user instead of the packet author.
        commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                replyPos = position;
                updateEditTextBodyVisible(View.VISIBLE);
            }
        });
    }

    /**
     * Posts the chat id and the stored login uuid to /Redbag/detail while the loading dialog
     * shows; the uuid is empty when none is stored. RESULT_OK stores the packet, sets bean and
     * calls updateUI. FORCE_EXIT_CODE hands over to ForceExitUtils. Any other code toasts the
     * server message, and a transport failure toasts the failure message, leaving the screen
     * unfilled.
     */
    private void requestForDetails(String chat_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", chat_id);
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Redbag/detail")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<RedPacketInfoVO>() {
                    @Override
                    public void onSuccess(RedPacketInfoVO redPacketInfoVO) {
                        // The packet and bean are both replaced before updateUI, because updateUI
                        // and the action handlers read different fields.
                        if (redPacketInfoVO.getCode() == YhoConstant.RESULT_OK) {
                            RedPacketOneResultActivity.this.redPacketInfoVO = redPacketInfoVO;
                            bean = redPacketInfoVO.getChat();// 选择出红包后，添加评论等操作，需要用到，重新赋值
                            updateUI();
                        } else if (redPacketInfoVO.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(RedPacketOneResultActivity.this);
                        } else {
                            showToast(redPacketInfoVO.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        showToast(message);
                    }
                });
    }

    /**
     * Fills every bound view from redPacketInfoVO and expects its chat and the chat's user to be
     * present. It inflates the view stub, and a ViewStub can be inflated only once, so this runs
     * at most once per screen when an attachment exists. Receiver avatars are appended, not
     * replaced.
     */
    private void updateUI() {
        userNickTv.setText(redPacketInfoVO.getChat().getUser().getNick_name() + "的红包");
        Timber.tag(redPacketInfoVO.getChat().getUser().toString());
        // A blank avatar URL skips Picasso and leaves the layout's image. Otherwise the head image
        // is resized to 65dp and center-cropped, with the default icon as placeholder and error
        // image.
        if (!StringUtils.isBlank(redPacketInfoVO.getChat().getUser().getAvatar())) {
            Picasso.with(this)
                    .load(redPacketInfoVO.getChat().getUser().getAvatar())
                    .placeholder(R.mipmap.user_default_head_icon)
                    .resizeDimen(R.dimen.head_height_65_dp, R.dimen.head_height_65_dp)
                    .centerCrop()
                    .error(R.mipmap.user_default_head_icon)
                    .into(headIv);
        }
        // Only a flag value of exactly 1 shows the icon as selected.
        likeIv.setSelected(redPacketInfoVO.getChat().getLike() == 1);
        collectIv.setSelected(redPacketInfoVO.getChat().getCollect() == 1);
        int redPacketType = redPacketInfoVO.getChat().getType();
        //0: 附近;1: 城市;2: 全国;3: 超级
        if (redPacketInfoVO.getChat() != null && redPacketInfoVO.getChat().getUser() != null && !StringUtils.isEmpty(redPacketInfoVO.getChat().getUser().getSign())) {
            signTv.setText(redPacketInfoVO.getChat().getUser().getSign());
        } else {
            signTv.setText("恭喜发财 悦人悦己");
        }
        // Codes 0, 1, 2 and 3 each map to one of four labels, as the comment above lists.
        if (redPacketType == 0) {
            typeTv.setText("附近");
        } else if (redPacketType == 1) {
            typeTv.setText("城市");
        } else if (redPacketType == 2) {
            typeTv.setText("全国");
        } else if (redPacketType == 3) {
            typeTv.setText("超级");
        }
        // With an amount received, the number is shown as is. The status compares receive with
        // count: receive 10 of count 10 shows the finished label, and receive 3 of count 10 shows
        // the in-progress label.
        if (redPacketInfoVO.getReceiveAmount() > 0) {
            moneyValueTv.setText(String.valueOf(redPacketInfoVO.getReceiveAmount()));
            resultTv.setText(redPacketInfoVO.getChat().getReceive() >= redPacketInfoVO.getChat().getCount() ? "已派完" : "派发中");
        } else {
            // Nothing received: when receive equals count, for example 10 of 10, the ran-out
            // message replaces the label and the amount and hint are hidden. When the packet is
            // still open, for example 3 of 10, the whole amount block is hidden.
            if (redPacketInfoVO.getChat().getReceive() == redPacketInfoVO.getChat().getCount()) {
                moneyTv.setText("您来晚了，红包已派完");
                moneyValueTv.setVisibility(View.GONE);
                depositHintTv.setVisibility(View.GONE);
            } else {
                moneyValueTv.setVisibility(View.GONE);
                moneyTv.setVisibility(View.GONE);
                depositHintTv.setVisibility(View.GONE);
            }

        }

        assistNumTv.setText(String.valueOf(redPacketInfoVO.getChat().getLikes()));
        commendNumTv.setText(String.valueOf(redPacketInfoVO.getChat().getComments()));
        shareNumTv.setText(String.valueOf(redPacketInfoVO.getChat().getShares()));
        contentTv.setText(redPacketInfoVO.getChat().getContent());

        // The chat's comment list feeds the comment view, which requestPublicComment later appends
        // to and the send handler reads by replyPos.
        commentListView.setDatas(redPacketInfoVO.getChat().getComment());

        linkLL.setVisibility(StringUtils.isBlank(redPacketInfoVO.getChat().getLink()) ? View.GONE : View.VISIBLE);
        // Any attachment marks the packet for the advert popup. The first attachment's type then
        // decides which layout fills the view stub.
        if (redPacketInfoVO.getChat().getAttach() != null && redPacketInfoVO.getChat().getAttach().size() > 0) {
            isShowAdvert = true;

            //显示红包内容图片
            if (redPacketInfoVO.getChat().getAttach().get(0).getType() == 0) {
                viewStub.setLayoutResource(R.layout.viewstub_imgbody);
                View view = viewStub.inflate();
                MultiImageView multiImageView = view.findViewById(R.id.multiImagView);
                multiImageView.setIsMatchWidth(true);
                // The grid width is the screen width minus 24dp. For example, a 1080 px screen at
                // density 3 gives 1080 - 72 = 1008 px.
                multiImageView.setDefinedPxOneMaxWand(DensityUtil.getWidthPixels(this) - DensityUtil.getDpToPx(this, 24), 0);
                multiImageView.setList(redPacketInfoVO.getChat().getAttach());
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tap rebuilds the URL list from all attachments, so the image browser
                        // opens at the tapped position with every image available.
                        ArrayList<String> imgList = new ArrayList<>();
                        for (AttachBean bean : redPacketInfoVO.getChat().getAttach()) {
                            imgList.add(bean.getUrl());
                        }
                        ImageBrowseUtils.showImageLists(RedPacketOneResultActivity.this, imgList, position, false);
                    }
                });

            } else {
                //显示红包视频
                viewStub.setLayoutResource(R.layout.video_preview_layout);
                View view = viewStub.inflate();
                // The preview layout's delete button is hidden because this screen only views the
                // packet.
                view.findViewById(R.id.video_delete_iv).setVisibility(View.GONE);
                ImageView displayIv = view.findViewById(R.id.video_display_iv);
                // The cover is loaded only when it is not blank. The play button opens
                // PlayVideoActivity with the first attachment's URL and cover.
                String cover = redPacketInfoVO.getChat().getAttach().get(0).getCover();

                if (!StringUtils.isBlank(cover)) {
                    Picasso.with(this).load(cover).into(displayIv);
                }
                view.findViewById(R.id.video_play_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(RedPacketOneResultActivity.this,
                                PlayVideoActivity.class, PlayVideoActivity.getBundle(redPacketInfoVO.getChat().getAttach().get(0).getUrl(),
                                        false, redPacketInfoVO.getChat().getAttach().get(0).getCover(), true, false));
                    }
                });
            }
        }
        //显示红包领取者
        if (redPacketInfoVO.getReceiveuser() != null && redPacketInfoVO.getReceiveuser().size() > 0) {
            // The layout params are built once and reused, so every avatar is 30dp square.
            if (userHeaderLp == null) {
                userHeaderLp = new ViewGroup.LayoutParams(DensityUtil.getDpToPx(this, 30), DensityUtil.getDpToPx(this, 30));
            }
            int size = redPacketInfoVO.getReceiveuser().size();
            // Each receiver gets its own avatar view. The final bean captured by the click
            // listener makes each avatar open that receiver's profile.
            for (int i = 0; i < size; i++) {
                final RedPacketInfoVO.ReceiveuserBean bean = redPacketInfoVO.getReceiveuser().get(i);
                RoundImageView imageView = new RoundImageView(RedPacketOneResultActivity.this);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(RedPacketOneResultActivity.this, PersonalCenterActivity.class,
                                PersonalCenterActivity.getBundle(bean.getUser_id()));
                    }
                });
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(userHeaderLp);
                // A blank receiver avatar gets the default icon directly. Otherwise Picasso loads
                // the avatar at 30dp with the same icon as placeholder and error image.
                if (!StringUtils.isBlank(bean.getAvatar())) {
                    Picasso.with(this).load(bean.getAvatar()).placeholder(R.mipmap.user_default_head_icon)
                            .error(R.mipmap.user_default_head_icon)
                            .resizeDimen(R.dimen.padding_30_dp, R.dimen.padding_30_dp)
                            .into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.user_default_head_icon);
                }

                // Inserted at index i, so the avatars keep the order of the receiver list ahead of
                // any children the layout already had.
                usersFl.addView(imageView, i, userHeaderLp);
            }
        }
    }

    /**
     * Opens the advert only on gaining focus outside look-details mode, after updateUI has found
     * an attachment, and only once. The popup and its content view are built on the first pass,
     * guarded by advertView. isFirstShowDialog stops later focus changes from showing it again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !isLookDetails) {
            if (isShowAdvert && isFirstShowDialog) {

                //保证只显示一次
                if (advertView == null) {
                    // The popup is full screen at 0.9 alpha. It ignores outside touches and takes
                    // no focus, and onKeyDown swallows back while it is showing, so only the
                    // countdown, completion or error closes it.
                    advertView = CustomPopupWindow.inflateView(this, R.layout.open_red_pcaket_advertising_layout);
                    advertPopup = CustomPopupWindow.builder().height(ViewGroup.LayoutParams.MATCH_PARENT).width(ViewGroup.LayoutParams.MATCH_PARENT)
                            .backgroundDrawable(getResources().getDrawable(R.color.color_niniety_transparent)).alpha(0.9f)
                            .isOutsideTouch(false).isFocus(false).contentView(advertView)
                            .context(this).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                                @Override
                                public void initPopupView(View contentView) {
                                    // Runs when the builder's listener sets up the content view.
                                    // The first attachment's type picks between the image and the
                                    // video player.
                                    advertIv = contentView.findViewById(R.id.open_red_packet_advertising_iv);
                                    niceVideoPlayer = contentView.findViewById(R.id.open_red_packet_advertising_video);
                                    // The image view shows only for type 0 and the player only for
                                    // type 1.
                                    advertIv.setVisibility(redPacketInfoVO.getChat().getAttach().get(0).getType() == 0 ? View.VISIBLE : View.GONE);
                                    niceVideoPlayer.setVisibility(redPacketInfoVO.getChat().getAttach().get(0).getType() == 1 ? View.VISIBLE : View.GONE);

                                    countDownTv = contentView.findViewById(R.id.red_packet_count_down_tv);

                                    // A 3-second timer with 1-second ticks. Integer division
                                    // truncates the remaining time, so a tick with 2998 ms left
                                    // shows 2.
                                    countDownTimer = new CountDownTimer(3000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Writes the remaining whole seconds into the
                                            // countdown text.
                                            countDownTv.setText(String.valueOf(millisUntilFinished / 1000));
                                        }

                                        @Override
                                        public void onFinish() {

                                            // A visible player is paused and released before
                                            // dismissal, so audio does not continue after the
                                            // popup closes.
                                            if (niceVideoPlayer.getVisibility() == View.VISIBLE) {
                                                niceVideoPlayer.pause();
                                                niceVideoPlayer.releasePlayer();
                                            }

                                            advertPopup.dismiss();
                                        }
                                    };
                                    // An image advert loads through the Picasso target. Anything
                                    // else is set up as a video in the NiceVideoPlayer.
                                    if (redPacketInfoVO.getChat().getAttach().get(0).getType() == 0) {
                                        // Reset before the load. Either Picasso callback sets it
                                        // back to true, which RedPacketOneResultHandler checks
                                        // before retrying or starting the countdown.
                                        isLoadAdver = false;
                                        target = new Target() {
                                            @Override
                                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                                isLoadAdver = true;

                                                Timber.tag("AdvertLog").e("onBitmapLoaded " + bitmap);
                                                // The countdown starts only once the image has
                                                // arrived or failed, so the three seconds measure
                                                // display time rather than download time.
                                                countDownTimer.start();

                                                if (bitmap != null) {
                                                    int height = bitmap.getHeight();
                                                    int width = bitmap.getWidth();
                                                    if (height != 0 && width != 0) {
                                                        // Scales the bitmap to fit the screen using the
                                                        // smaller of the width and height ratios. For
                                                        // example, a 1080x1920 screen and a 540x1200 bitmap
                                                        // give 2.0 and 1.6, so 1.6 is used and the result is
                                                        // 864x1920.
                                                        float scale = DensityUtil.getWidthPixels(RedPacketOneResultActivity.this) * 1.0f / width;
                                                        float scale2 = DensityUtil.getHeightPixels(RedPacketOneResultActivity.this) * 1.0f / height;
                                                        Matrix matrix = new Matrix();
                                                        // 缩放原图
                                                        matrix.postScale(scale > scale2 ? scale2 : scale, scale > scale2 ? scale2 : scale);

                                                        // Creates a scaled copy through the matrix, without
                                                        // filtering, for display.
                                                        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                                                        advertIv.setImageBitmap(newBM);
                                                    } else {
                                                        // A bitmap that reports a zero width or height is
                                                        // shown unscaled, which avoids dividing by zero.
                                                        advertIv.setImageBitmap(bitmap);
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onBitmapFailed(Drawable errorDrawable) {
                                                isLoadAdver = true;

                                                Timber.tag("AdvertLog").e("onBitmapFailed " + errorDrawable);
                                                countDownTimer.start();
                                            }

                                            @Override
                                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                                                Timber.tag("AdvertLog").e("onPrepareLoad " + placeHolderDrawable);
                                            }
                                        };
                                        // The tag gives the view a second strong reference to the
                                        // target for as long as the view lives.
                                        advertIv.setTag(target);
                                        Picasso.with(RedPacketOneResultActivity.this).
                                                load(redPacketInfoVO.getChat().getAttach().get(0).getUrl()).into(target);
                                    } else {
                                        // Every entry into the playing state calls start on the
                                        // countdown. An error toasts and dismisses, and completion
                                        // dismisses, so a clip shorter than three seconds closes
                                        // the popup before the timer does.
                                        WxVideoPlayerController controller = new WxVideoPlayerController(RedPacketOneResultActivity.this, true, true, false) {
                                            @Override
                                            protected void onPlayStateChanged(int playState) {
                                                super.onPlayStateChanged(playState);
                                                if (playState == NiceVideoPlayer.STATE_PLAYING) {
                                                    countDownTimer.start();
                                                } else if (playState == NiceVideoPlayer.STATE_ERROR) {
                                                    showToast("播放失败");
                                                    advertPopup.dismiss();
                                                } else if (playState == NiceVideoPlayer.STATE_COMPLETED) {
                                                    advertPopup.dismiss();
                                                }
                                            }
                                        };
                                        // The cover goes into the controller's image view only
                                        // when it is not blank.
                                        if (!StringUtils.isBlank(redPacketInfoVO.getChat().getAttach().get(0).getCover())) {
                                            Picasso.with(RedPacketOneResultActivity.this)
                                                    .load(redPacketInfoVO.getChat().getAttach().get(0).getCover()).into(controller.imageView());
                                        }
                                        // The player type is set before setUp and start, so
                                        // playback uses the IJK engine. The controller is attached
                                        // before start so that it receives the state changes.
                                        niceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
                                        niceVideoPlayer.setUp(redPacketInfoVO.getChat().getAttach().get(0).getUrl(), null);
                                        niceVideoPlayer.setController(controller);
                                        niceVideoPlayer.start();
                                    }

                                }
                            }).build();

                    //popup dismiss回调
                    advertPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //恢复显示状态栏
                            mImmersionBar.fitsSystemWindows(true)
                                    .statusBarColor(R.color.red_packet_title_color)
                                    .statusBarDarkFont(true)
                                    .keyboardEnable(true)
                                    .init();

                            if (niceVideoPlayer != null) {
                                niceVideoPlayer.pause();
                                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            }

                        }
                    });

                    // Clipping is disabled so the full-screen popup can extend over the status bar
                    // area.
                    advertPopup.setClippingEnabled(false);

                }
                // reset() clears the previous bar setup before a black status bar is applied while
                // the advert shows. The dismiss listener restores the usual colors.
                mImmersionBar.reset().fitsSystemWindows(true, R.color.black) // 使用该属性,必须指定状态栏颜色
                        .keyboardEnable(true).init();
                advertPopup.show();

                //只显示一次
                isFirstShowDialog = false;
            }
        }
    }

    /**
     * ButterKnife routes all eight bound ids here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.red_packet_to_look_tv, R.id.red_packet_to_copy_tv, R.id.red_packet_look_all_tv,
            R.id.red_packet_details_comment_tv, R.id.sendIv, R.id.red_packet_details_like_iv, R.id.red_packet_details_collect_iv, R.id.red_packet_details_share_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.red_packet_to_look_tv:
                if (!StringUtils.isEmpty(redPacketInfoVO.getChat().getLink())) {
                    Uri uri;
                    try {
                        String url = "";
                        if (redPacketInfoVO.getChat().getLink().startsWith("http://") || redPacketInfoVO.getChat().getLink().startsWith("https://"))
                            url = redPacketInfoVO.getChat().getLink();
                        else
                            url = "http://" + redPacketInfoVO.getChat().getLink();
                        uri = Uri.parse(url);

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.uploadErrorLogInfo(getComponentName().getClassName(), "onClick", e);
                    }
                }
                break;
            case R.id.red_packet_look_all_tv:
                // Opens the receivers list with the whole packet in the bundle. Without a packet
                // it only toasts.
                if (redPacketInfoVO == null) {
                    showToast("无法查看");
                } else {
                    ActivityUtils.startActivity(this, RedPacketGetDetailsActivity.class,
                            RedPacketGetDetailsActivity.getBundle(redPacketInfoVO));
                }
                break;
            case R.id.red_packet_to_copy_tv:
                // Copies the link as plain text under the label "Label". A missing clipboard
                // service toasts the failure message instead.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", redPacketInfoVO.getChat().getLink());
                if (cm != null) {
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } else
                    showToast("复制失败");
                break;
            case R.id.red_packet_details_comment_tv:
                // -1 means the comment goes to the packet itself, not to a reply.
                replyPos = -1;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case R.id.sendIv:
                // Text that is blank after trimming is rejected. The untrimmed text is passed on,
                // and requestPublicComment trims it for the request.
                if (StringUtils.isBlank(editText.getText().toString().trim())) {
                    showToast("回复内容不能为空");
                } else {
                    // The recipient is the packet author when replyPos is negative, and otherwise
                    // the user of the tapped comment. For example, replyPos 2 addresses the third
                    // comment's user.
                    if (bean != null)
                        requestPublicComment(String.valueOf(bean.getChat_id()), editText.getText().toString(),
                                replyPos < 0 ? bean.getUser().getUser_id() : commentListView.getDatas().get(replyPos).getUser_id(),
                                replyPos < 0 ? bean.getUser().getNick_name() : commentListView.getDatas().get(replyPos).getNick_name());
                }
                break;
            //点赞
            case R.id.red_packet_details_like_iv:
                // Without a chat in bean, for example before the detail request returns, the like
                // and collect buttons do nothing.
                if (bean != null)
                    requestNetForLike();
                break;
            //收藏
            case R.id.red_packet_details_collect_iv:
                if (bean != null)
                    requestNetForCollect();
                break;
            //分享
            case R.id.red_packet_details_share_iv:
                // The share sheet is built once and reused on later taps, then shown at the
                // bottom. Its two targets call ShareUtils.share with true or false, and every
                // button dismisses the sheet.
                if (mShareDialog == null) {
                    mRedPacketShareDialogView = View.inflate(this, R.layout.share_dialog_layout, null);
                    mShareDialog = CustomPopupWindow.builder().contentView(mRedPacketShareDialogView)
                            .isOutsideTouch(true).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .animationStyle(R.style.public_popwindow_anim_style).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                                @Override
                                public void initPopupView(View contentView) {
                                    //微信
                                    contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ShareUtils.share(getApplicationContext(), true);

                                            mShareDialog.dismiss();
                                        }
                                    });
                                    //朋友圈
                                    contentView.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ShareUtils.share(getApplicationContext(), false);
                                            mShareDialog.dismiss();
                                        }
                                    });
                                    contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mShareDialog.dismiss();
                                        }
                                    });
                                }
                            }).build();
                }
                mShareDialog.show(Gravity.BOTTOM);

                break;
        }
    }

    /**
     * 收藏
     */
    private void requestNetForCollect() {
        // Chooses the endpoint from the current collect flag: 0 calls collect and any other value
        // calls uncollect. The result codes are handled as in the like request.
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("id", String.valueOf(bean.getChat_id()));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl(bean.getCollect() == 0 ? "/Collect/collect" : "/Collect/uncollect")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        // On success the count is adjusted before the flag is flipped, because
                        // both ternaries read the old flag. Collects 5 with collect 0 becomes 6
                        // with collect 1.
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            //更改收藏的状态
                            bean.setCollects(bean.getCollect() == 0 ? bean.getCollects() + 1 : bean.getCollects() - 1);
                            bean.setCollect(bean.getCollect() == 0 ? 1 : 0);
                            collectIv.setSelected(bean.getCollect() == 1);
                            // The collect event carries the updated item so other screens can mirror
                            // the collect change, as the like and comment events do.
                            EventBus.getDefault().post(new MessageEvent<>(EventConstant.CIRCLE_COLLECT_INFORM_CODE, toItemVo(bean)));
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(RedPacketOneResultActivity.this);
                        } else {
                            CommonUtils.showToast(RedPacketOneResultActivity.this, baseVo.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        CommonUtils.showToast(RedPacketOneResultActivity.this, message);
                    }
                });
    }


    /**
     * The chat that the like, collect and comment actions read and update in place. It is null
     * until a packet is known, and because its flags change in place, the next toggle picks the
     * opposite endpoint.
     */
    private RedPacketInfoVO.ChatBean bean;

    /**
     * 热门/关注列表把19、20、5号事件的内容当作HotAndNearbyItemVo读取
     */
    private HotAndNearbyItemVo toItemVo(RedPacketInfoVO.ChatBean bean) {
        // A JSON round trip copies every field whose JSON name matches into a new
        // HotAndNearbyItemVo. Fields without a match keep their defaults. A new Gson is made on
        // each call.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean), HotAndNearbyItemVo.class);
    }

    /**
     * 点赞
     */
    public void requestNetForLike() {
        // Posts the uuid and chat id to like or unlike, chosen by the current like flag. On
        // RESULT_OK the local state is updated and an event is posted. FORCE_EXIT_CODE hands over
        // to ForceExitUtils, and other codes or failures toast a message.
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("id", String.valueOf(bean.getChat_id()));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl(bean.getLike() == 0 ? "/Chat/like" : "/Chat/unlike")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        // Count before flag, for the same reason as in collect: likes 7 with like
                        // 1 becomes 6 with like 0.
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            //更改点赞的状态
                            bean.setLikes(bean.getLike() == 0 ? bean.getLikes() + 1 : bean.getLikes() - 1);
                            bean.setLike(bean.getLike() == 0 ? 1 : 0);
                            // Flips the icon's current selected state instead of reading the new
                            // flag, then shows the updated like count.
                            likeIv.setSelected(!likeIv.isSelected());
                            assistNumTv.setText(String.valueOf(bean.getLikes()));

                            EventBus.getDefault().post(new MessageEvent<>(EventConstant.CIRCLE_LIKE_INFORM_CODE, toItemVo(bean)));
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(RedPacketOneResultActivity.this);
                        } else {
                            CommonUtils.showToast(RedPacketOneResultActivity.this, baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        CommonUtils.showToast(RedPacketOneResultActivity.this, message);
                    }
                });
    }

    /**
     * 添加评论 发表评论
     */
    private void requestPublicComment(String chat_id, final String content, final String to, final String to_nick) {
        // The content is trimmed for the request, and "to" is added only when it is not null. On
        // success the reply bar closes, the input clears, and a CommentItem built from the stored
        // user id and name is appended. The comment count then rises by one and an event is
        // posted.
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        map.put("id", chat_id);
        map.put("content", content.trim());
        if (to != null)
            map.put("to", to);

        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Chat/comment")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            // Hiding the bar also hides the soft keyboard through
                            // updateEditTextBodyVisible.
                            updateEditTextBodyVisible(View.GONE);
                            editText.setText("");
                            CommentItem item = new CommentItem(
                                    PreferencesUtils.getString(RedPacketOneResultActivity.this, "alphy.user.id", ""),
                                    PreferencesUtils.getString(RedPacketOneResultActivity.this, "alphy.login.userName", ""),
                                    to_nick, to, content);
                            // The new comment is inserted locally, so the list updates without
                            // reloading the packet.
                            commentListView.insertOne(item);
                            if (bean != null) {
                                bean.setComments(bean.getComments() + 1);
                                commendNumTv.setText(String.valueOf(bean.getComments()));
                                EventBus.getDefault().post(new MessageEvent<>(EventConstant.CIRCLE_COMMENT_NUM_UPDATE_CODE, toItemVo(bean)));
                            }
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(RedPacketOneResultActivity.this);
                        } else
                            showToast(baseVo.getMsg());
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        showToast(message);
                    }
                });
    }

    /**
     * The reply input. The send handler reads it and requestPublicComment clears it after success.
     */
    @BindView(R.id.circleEt)
    EditText editText;
    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    /**
     * -1 addresses the packet author. Any other value indexes the comment list's data at send
     * time.
     */
    private int replyPos = -1; // 回复某人

    /**
     * 更新回复输入框的显示状态
     */
    public void updateEditTextBodyVisible(int visibility) {
        // VISIBLE focuses the input and asks for the keyboard implicitly. GONE hides the keyboard.
        // Any other value only changes the bar's visibility.
        edittextbody.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            View view = getCurrentFocus();
            // When nothing has focus, a new unattached View is passed, so hideSoftinput never
            // receives null.
            if (view == null) {
                view = new View(this);
            }
            CommonUtils.hideSoftinput(editText.getContext(), view);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while the advert shows, so it cannot be skipped. With the reply bar
        // open, back closes the bar instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (advertPopup != null && advertPopup.isShowing()) {
                return true;
            }
            if (edittextbody != null && edittextbody.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initImmersionBar() {
        // Applies the same status bar color, dark font and keyboard settings that the advert's
        // dismiss listener restores.
        super.initImmersionBar();
        //恢复显示状态栏
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.red_packet_title_color)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initConfig() {
        // The keyboard state is visible with adjust-resize, so the window resizes and the reply
        // bar stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public boolean isIntercept(MotionEvent ev) {
        // Reports whether the touch falls within the send button's bounds, using CommonUtils'
        // check.
        return CommonUtils.inRangeOfView(sendIv, ev);
    }

    private boolean inRangeOfView(View view, MotionEvent ev) {
        // Compares the event's coordinates with the view's on-screen rectangle, edges included. A
        // view at (100, 200) sized 50x40 accepts x from 100 to 150 and y from 200 to 240.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > (x + view.getWidth())
                || ev.getY() < y || ev.getY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }


    /**
     * Launch bundle for the serialized-packet path. initData reads the packet from the "bean" key.
     */
    public static Bundle getBundle(RedPacketInfoVO redPacketInfoVO) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", redPacketInfoVO);
        return bundle;
    }

    /**
     * Launch bundle for look-details mode. initData fetches the packet by chat_id and the advert
     * is never shown.
     */
    public static Bundle getBundle(boolean isLookDetails, String chat_id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLookDetails", isLookDetails);
        bundle.putString("chat_id", chat_id);
        return bundle;
    }

    private View mRedPacketShareDialogView;
    private CustomPopupWindow mShareDialog;

    /**
     * Message codes for RedPacketOneResultHandler: 20 retries the advert image load and 30 starts
     * the countdown.
     */
    final int AGAIN_REFRESH_IMAGE_CODE = 20;
    final int START_COUNT_DOWN_CODE = 30;
    /**
     * False while the advert image load is pending, and true once either Picasso callback has run
     * or the handler has retried.
     */
    private boolean isLoadAdver = false;

    @Override
    protected void onStop() {

        super.onStop();
        // Releases the shared video player whenever the activity stops, so no advert or preview
        // keeps playing in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        // A popup still showing is dismissed before the base class releases the status bar (its
        // dismiss listener sets it), so its window does not outlive the activity.
        if (advertPopup != null)
            advertPopup.dismiss();
        super.onDestroy();

        // Cancelling the timer keeps onFinish from dismissing a popup after destruction.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Cancels pending requests for this activity, so their callbacks do not update destroyed
        // views.
        OkHttpUtil.getDefault().cancelRequest(this);
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a finished
     * activity in memory. Messages arriving after collection are dropped.
     */
    static class RedPacketOneResultHandler extends Handler {
        private WeakReference<RedPacketOneResultActivity> mActivity;

        public RedPacketOneResultHandler(RedPacketOneResultActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null reference means the activity is gone and the message is ignored.
            RedPacketOneResultActivity activity = mActivity.get();
            if (activity != null) {
                // A retry runs only when the target exists and no load result has arrived.
                // isLoadAdver is set first, so the reload from the URL in msg.obj happens at most
                // once.
                if (msg.what == activity.AGAIN_REFRESH_IMAGE_CODE) {
                    // 重新加载广告图片
                    if (activity.target != null && !activity.isLoadAdver) {
                        activity.isLoadAdver = true;
                        String url = (String) msg.obj;
                        Picasso.with(activity).load(url).into(activity.target);
                    }
                } else if (msg.what == activity.START_COUNT_DOWN_CODE && !activity.isLoadAdver) {
                    activity.countDownTimer.start();
                }
            }
        }
    }
}
