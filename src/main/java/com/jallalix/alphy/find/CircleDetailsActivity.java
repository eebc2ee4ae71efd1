/*
 * Shows the detail screen for one circle post: header, body (images, video or red packet), comment
 * list, and the like, collect, follow, report, reward, share and comment actions. The launch
 * bundle either carries a serialized HotAndNearbyItemVo, which is drawn at once, or a chat_id with
 * isRequestNet true, which is drawn when the /Chat/detail response arrives. Both paths fetch that
 * endpoint, because the comment list is filled only from the response. The fields bean, chat_id
 * and replyPos are shared by the click handlers and network callbacks. Each action that succeeds
 * updates bean in place and posts an EventBus MessageEvent with the changed bean.
 */
package com.jallalix.alphy.find;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.find.bean.AttachBean;
import com.jallalix.alphy.find.bean.CommentItem;
import com.jallalix.alphy.find.bean.HotAndNearbyDetailsVO;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.home.PlaySourActivity;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.home.redpacket.OnRedPacketDialogClickListener;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.home.redpacket.RedPacketViewHolder;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.publicFunc.PlayVideoActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.utils.ShareUtils;
import com.jallalix.alphy.utils.UrlUtils;
import com.jallalix.alphy.widget.CommentListView;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.jallalix.alphy.widget.CustomPopupWindow;
import com.jallalix.alphy.widget.MultiImageView;
import com.jallalix.alphy.widget.RoundImageView;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.pritenix.image.imp.ImageBrowseUtils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.SuperButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity on BaseActivity; ButterKnife binds the annotated views and routes the listed ids to
 * onClick, and the layout comes from setLayoutId.
 */
public class CircleDetailsActivity extends BaseActivity {


    private View mRedPacketDialogView;//红包详情对话框view
    private CustomAlertDialog mRedPacketDialog;//红包详情对话框
    private RedPacketViewHolder mRedPacketViewHolder;//红包对话框控制器
    private CustomPopupWindow mShareDialog;//分享对话框
    private View mRedPacketShareDialogView;//分享对话框View
    /**
     * The post on screen. It stays null until the launch bundle or the detail response supplies
     * it, and the like, collect, comment, follow and reward handlers change its counters and flags
     * in place.
     */
    private HotAndNearbyItemVo bean;
    /**
     * Id of the post, sent to every endpoint that targets it. On the bean path it is
     * String.valueOf(bean.getChat_id()).
     */
    private String chat_id;
    /**
     * Request code passed to PlaySourActivity, so onActivityResult can pick out that screen's
     * result.
     */
    private int PLAY_SOUR_REQUEST_CODE = 12821;
    /**
     * True when the launch bundle carries only an id, so updateUI has to wait for the detail
     * response.
     */
    private boolean isRequestNet;
    /**
     * The report/follow dialog view and dialog are built on the first report() call and reused
     * after that.
     */
    private View reportDialogView;
    private CustomAlertDialog mReportCareDialog;
    /**
     * Assigned in the dialog's initDialogView on the first build; later calls to report() only
     * change its label.
     */
    private TextView careTv;
    /**
     * Set from getRewards() in updateUI and raised by one on each matching reward event; it backs
     * the "已有N人打赏" text.
     */
    private int playSourNum;//打赏人数


    @BindView(R.id.circleEt)
    EditText editText;
    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    private int editTextBodyHeight;
    /**
     * Last keyboard height measured by the global layout listener; a layout pass with the same
     * height returns early.
     */
    private int currentKeyboardH;
    private int screenHeight;

    @BindView(R.id.circle_details_body_rl)
    RelativeLayout bodyLayout;

    @BindView(R.id.hot_and_nearby_headIv)
    RoundImageView headIv;
    @BindView(R.id.hot_and_nearby_nameTv)
    TextView nickNameTv;
    @BindView(R.id.hot_and_nearby_sex_iv)
    ImageView sexIv;
    @BindView(R.id.hot_and_nearby_time_sign_tv)
    TextView signTv;
    @BindView(R.id.circle_details_play_sour_num_tv)
    TextView playSourNumTv;
    @BindView(R.id.hot_and_nearby_type_tv)
    TextView typeTv;
    @BindView(R.id.hot_and_nearby_report_iv)
    ImageView reportIv;
    @BindView(R.id.circle_details_title_tv)
    TextView titleTv;
    @BindView(R.id.hot_and_nearby_address_tv)
    TextView localTv;
    @BindView(R.id.hot_and_nearby_contentTv)
    TextView contentTv;
    @BindView(R.id.hot_and_nearby_see_tv)
    TextView seeNumTv;
    @BindView(R.id.hot_and_nearby_comment_tv)
    TextView commentNumTv;
    @BindView(R.id.hot_and_nearby_zan_tv)
    TextView likeNumTv;
    @BindView(R.id.circle_details_like_iv)
    ImageView likeIv;
    @BindView(R.id.circle_details_collect_iv)
    ImageView collectIv;
    @BindView(R.id.circle_details_comment_tv)
    SuperButton commentTv;
    @BindView(R.id.circle_details_share_iv)
    ImageView shareIv;
    @BindView(R.id.circle_details_comment_list)
    CommentListView commentListView;
    @BindView(R.id.circle_details_load_pb)
    ProgressBar progressBar;
    @BindView(R.id.main_empty_state_tv)
    TextView emptyTv;
    @BindView(R.id.hot_and_nearby_urlTipTv)
    TextView urlTipTv;
    @BindView(R.id.hot_and_nearby_viewStub)
    ViewStub viewStub;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.circle_details_play_sour_whole_ll)
    LinearLayout playSourLL;
    @BindView(R.id.circle_outer_body_ll)
    LinearLayout loadBodyLL;

    //公共多图模块
    private MultiImageView multiImageView;

    //公共视频模块
    private ImageView firstFrameIv;
    private ImageView playIv;
    private RelativeLayout wholeRl;

    /**
     * Longest side, in pixels, of the video box: three fifths of the screen width.
     */
    private int imageMaxWandH;

    //红包布局控件
    private RoundImageView redPacketHeadIv;
    private TextView userNameTv;
    private TextView redPacketContentTv;
    private ImageView openIv;

    /**
     * Category of the post, -1 until bean or the response provides it.
     */
    private int type = -1;
    /**
     * Target of the next comment: -1 replies to the post author, any other value is an index into
     * commentListView.getDatas().
     */
    private int replyPos = -1;

    /**
     * ADJUST_RESIZE shrinks the window when the keyboard opens. The keyboard listener in
     * setViewTreeObserver depends on that to measure the keyboard from the visible frame.
     * STATE_ALWAYS_HIDDEN keeps the keyboard closed when the screen opens.
     */
    @Override
    protected void initConfig() {
        //防止键盘弹出导致界面整体被顶上去问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_circle_details;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isRequestNet = bundle.getBoolean("isRequestNet", false);
            // Network path: the loading overlay covers the body until the response is drawn.
            if (isRequestNet) {
                loadBodyLL.setVisibility(View.VISIBLE);
                chat_id = bundle.getString("chat_id");
            } else {
                // Bean path: the header and body are drawn now, and the response later only fills
                // in the comments.
                bean = (HotAndNearbyItemVo) bundle.getSerializable("bean");
                if (bean != null) {
                    type = bean.getCategory();
                    updateUI(bean);
                    chat_id = String.valueOf(bean.getChat_id());
                }
            }
        }
        // Runs on both paths; the comment list has no other source.
        requestNetForDetails(chat_id);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setViewTreeObserver();
        commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The send handler reads this index to choose the comment's user id and nickname
                // as the reply target.
                replyPos = position;
                updateEditTextBodyVisible(View.VISIBLE);

            }
        });
    }

    /**
     * Runs on the main thread for every MessageEvent. The count changes only for
     * PLAY_SOUR_SUCCESS_TAG events whose payload, cast to String, equals this post's chat_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playSourResult(MessageEvent event) {
        if (event.getType() == EventConstant.PLAY_SOUR_SUCCESS_TAG) {//打赏成功
            String chatId = (String) event.getT();
            if (!StringUtils.isEmpty(chat_id) && chat_id.equals(chatId)) {
                playSourNum++;
                playSourNumTv.setText("已有" + playSourNum + "人打赏");
            }
        }
    }

    /**
     * Shows the loading state, then posts the id and the stored uuid (empty string if none).
     * RESULT_OK draws the post (network path only) and fills the comments. FORCE_EXIT_CODE goes to
     * ForceExitUtils. Any other code, or a failure, shows the empty state, whose text retries this
     * call.
     */
    private void requestNetForDetails(String chat_id) {
        showLoadingState();

        Map<String, String> params = new HashMap<>();
        params.put("id", chat_id);
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid",""));

        OkHttpUtil.getDefault(CircleDetailsActivity.this).doPostAsync(HttpInfo.Builder()
                .setUrl("/Chat/detail")
                .addParams(params)
                .build(), new OkHttpCallBack<HotAndNearbyDetailsVO>() {
            @Override
            public void onSuccess(HotAndNearbyDetailsVO itemVo) {
                if (itemVo.getCode() == YhoConstant.RESULT_OK) {
                    // On the bean path the post is already drawn. Skipping updateUI here also
                    // keeps the ViewStub from being inflated a second time.
                    if (isRequestNet) {
                        type = itemVo.getChat().getCategory();
                        bean = itemVo.getChat();
                        updateUI(bean);
                    }
                    // The overlay is hidden only on success, so the loading or empty state stays
                    // up on every other outcome.
                    loadBodyLL.setVisibility(View.GONE);
                    commentListView.setDatas(itemVo.getChat().getComment());
                } else if (itemVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {

                    ForceExitUtils.forceExit(CircleDetailsActivity.this);

                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {

                showEmptyState();
            }
        });

    }

    /**
     * Fills every header and body view from one item and sets playSourNum. It inflates viewStub,
     * and a ViewStub can be inflated only once, so this must run at most once per screen.
     */
    private void updateUI(HotAndNearbyItemVo hotAndNearbyItemVo) {

        playSourNum = hotAndNearbyItemVo.getRewards();//打赏人数

        String title = "详情";
        // Category 1 to 3 use the service background with dark text, and category 4 uses the red
        // packet background with white text and a selected state. Any other category keeps the
        // "详情" title and the layout's default styling.
        if (hotAndNearbyItemVo.getCategory() == 1) {
            title = "张三详情";
            typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
            typeTv.setSelected(false);
            typeTv.setTextColor(0xff333333);
        } else if (hotAndNearbyItemVo.getCategory() == 2) {
            title = "服务详情";
            typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
            typeTv.setTextColor(0xff333333);
        } else if (hotAndNearbyItemVo.getCategory() == 3) {
            title = "需求详情";
            typeTv.setBackgroundResource(R.drawable.circle_list_type_service_bg);
            typeTv.setTextColor(0xff333333);
        } else if (hotAndNearbyItemVo.getCategory() == 4) {
            title = "红包详情";
            typeTv.setBackgroundResource(R.drawable.circle_list_type_bg);
            typeTv.setSelected(true);
            typeTv.setTextColor(0xffffffff);
        }
        titleTv.setText(title);
        // Picasso loads the avatar only when the URL is non-blank and falls back to the default
        // head icon on error; a blank URL leaves the layout's image.
        if (!StringUtils.isBlank(hotAndNearbyItemVo.getUser().getAvatar()))
            Picasso.with(CircleDetailsActivity.this).load(hotAndNearbyItemVo.getUser().getAvatar())
                    .placeholder(R.mipmap.user_default_head_icon)
                    .error(R.mipmap.user_default_head_icon)
                    .into(headIv);

        nickNameTv.setText(hotAndNearbyItemVo.getUser().getNick_name());

        // Sex 1 shows the man icon, 2 the woman icon, and any other value hides the icon.
        if (hotAndNearbyItemVo.getUser().getSex() == 1) {
            sexIv.setImageResource(R.mipmap.findhot_icon_man);
        } else if (hotAndNearbyItemVo.getUser().getSex() == 2) {
            sexIv.setImageResource(R.mipmap.findhot_icon_woman);
        } else {
            sexIv.setVisibility(View.GONE);
        }

        // Shows the add time and the user's sign separated by a tab; a blank sign becomes an empty
        // string.
        signTv.setText(hotAndNearbyItemVo.getAdd_time() + "\t" +
                (StringUtils.isBlank(hotAndNearbyItemVo.getUser().getSign()) ? "" :
                        hotAndNearbyItemVo.getUser().getSign()));

        // getReward() == 0 hides the whole reward row, while the count text comes from
        // getRewards().
        playSourLL.setVisibility(hotAndNearbyItemVo.getReward() == 0 ? View.GONE : View.VISIBLE);
        playSourNumTv.setText("已有" + hotAndNearbyItemVo.getRewards() + "人打赏");

        //判断是不是本人
        boolean isSelf = PreferencesUtils.getString(CircleDetailsActivity.this, "alphy.user.id","")
                .equals(hotAndNearbyItemVo.getUser().getUser_id());

        // INVISIBLE rather than GONE, so the header keeps its layout for the user's own posts.
        reportIv.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        if (StringUtils.isBlank(hotAndNearbyItemVo.getLocation()))
            localTv.setVisibility(View.GONE);
        else localTv.setText(hotAndNearbyItemVo.getLocation());

        // The body text is passed through UrlUtils.formatUrlString; the red packet card below
        // shows the raw content instead.
        contentTv.setText(UrlUtils.formatUrlString(hotAndNearbyItemVo.getContent()));

        seeNumTv.setText(String.valueOf(hotAndNearbyItemVo.getSees()));
        commentNumTv.setText(String.valueOf(hotAndNearbyItemVo.getComments()));
        likeNumTv.setText(String.valueOf(hotAndNearbyItemVo.getLikes()));

        likeIv.setSelected(hotAndNearbyItemVo.getLike() == 1);
        collectIv.setSelected(hotAndNearbyItemVo.getCollect() == 1);

        // Category 4 inflates the red packet card. Other categories inflate the image grid when
        // the first attachment has type 0, or the video box when it has any other type. With no
        // attachments the stub is left as it is.
        if (hotAndNearbyItemVo.getCategory() == 4) {
            //红包
            viewStub.setLayoutResource(R.layout.viewstub_redbacketbody);
            View itemRedBackerView = viewStub.inflate();


            redPacketHeadIv = itemRedBackerView.findViewById(R.id.iv_avatar);

            if (!StringUtils.isBlank(hotAndNearbyItemVo.getUser().getAvatar()))
                Picasso.with(CircleDetailsActivity.this).load(hotAndNearbyItemVo.getUser().getAvatar())
                        .placeholder(R.mipmap.user_default_head_icon)
                        .error(R.mipmap.user_default_head_icon)
                        .into(redPacketHeadIv);

            userNameTv = itemRedBackerView.findViewById(R.id.tv_user_name);
            userNameTv.setText(hotAndNearbyItemVo.getUser().getNick_name());

            redPacketContentTv = itemRedBackerView.findViewById(R.id.tv_msg);
            redPacketContentTv.setText(hotAndNearbyItemVo.getContent());


            openIv = itemRedBackerView.findViewById(R.id.iv_open);
            openIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds an ItemRedPacketVO from the author and post id and opens the
                    // red packet dialog with it.
                    showRedPacketDialog(new ItemRedPacketVO(hotAndNearbyItemVo.getUser().getUser_id(),
                            hotAndNearbyItemVo.getUser().getAvatar(),
                            hotAndNearbyItemVo.getContent(),
                            hotAndNearbyItemVo.getUser().getNick_name(),
                            String.valueOf(hotAndNearbyItemVo.getChat_id())));
                }
            });

        } else {
            //图片
            if (hotAndNearbyItemVo.getAttach() != null && hotAndNearbyItemVo.getAttach().size() > 0) {
                // Only the first attachment's type chooses the layout; the grid then receives
                // every attachment.
                if (hotAndNearbyItemVo.getAttach().get(0).getType() == 0) {
                    //多张图片
                    viewStub.setLayoutResource(R.layout.viewstub_imgbody);
                    View itemImgView = viewStub.inflate();
                    multiImageView = itemImgView.findViewById(R.id.multiImagView);
                    multiImageView.setList(hotAndNearbyItemVo.getAttach());
                    multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // On each tap, builds the URL list from all attachments and opens the
                            // image browser at the tapped position.
                            ArrayList<String> imgList = new ArrayList<>();
                            for (AttachBean bean : hotAndNearbyItemVo.getAttach()) {
                                imgList.add(bean.getUrl());
                            }
                            ImageBrowseUtils.showImageLists(CircleDetailsActivity.this, imgList, position, false);
                        }
                    });
                } else {
                    //视频
                    viewStub.setLayoutResource(R.layout.viewstub_videobody);
                    View itemVideoView = viewStub.inflate();
                    firstFrameIv = itemVideoView.findViewById(R.id.video_first_frame_iv);
                    playIv = itemVideoView.findViewById(R.id.video_play_iv);
                    wholeRl = itemVideoView.findViewById(R.id.videoBody);

                    // For example, a 1080 px wide screen gives 1080 * 3 / 5 = 648.
                    imageMaxWandH = DensityUtil.getWidthPixels(CircleDetailsActivity.this) * 3 / 5;

                    final AttachBean attachBean = hotAndNearbyItemVo.getAttach().get(0);
                    int realW;
                    int realH;
                    int width = attachBean.getWidth();
                    int height = attachBean.getHeight();
                    // A missing width or height gives a square box. Otherwise the longer side is
                    // set to the maximum and the other side is scaled. For example, 1920x1080
                    // gives scale 1.777..., so the box is 648 x (int)(648 / 1.777...) = 648 x 364.
                    // A 720x1280 video gives scale 0.5625, so the box is 364 x 648. Square media
                    // take the else branch and get 648 x 648.
                    if (width == 0 || height == 0) {
                        realW = imageMaxWandH;
                        realH = imageMaxWandH;
                    } else {
                        float scale = (width * 1.0f) / (height * 1.0f);//宽高比例
                        if (scale > 1) {
                            realW = imageMaxWandH;
                            realH = (int) (imageMaxWandH / scale);
                        } else {
                            realH = imageMaxWandH;
                            realW = (int) (imageMaxWandH * scale);
                        }
                    }
                    //设置视频区域大小
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(realW, realH);
                    params.topMargin = DensityUtil.getDpToPx(CircleDetailsActivity.this, 8);
                    params.leftMargin = DensityUtil.getDpToPx(CircleDetailsActivity.this, 12);
                    params.rightMargin = DensityUtil.getDpToPx(CircleDetailsActivity.this, 12);
                    wholeRl.setLayoutParams(params);

                    // The cover is resized to the box size so the first frame fills the box, and
                    // it is loaded only when a cover URL exists.
                    if (!StringUtils.isBlank(attachBean.getCover()))
                        Picasso.with(CircleDetailsActivity.this).load(attachBean.getCover())
                                .resize(realW, realH)
                                .into(firstFrameIv);
                    playIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the player with the attachment URL and its cover.
                            ActivityUtils.startActivity(CircleDetailsActivity.this, PlayVideoActivity.class,
                                    PlayVideoActivity.getBundle(attachBean.getUrl(), false, attachBean.getCover(), true,false));
                        }
                    });
                }
            }
        }


    }


    /**
     * Builds the dialog on the first call only. The follow and report click listeners keep the
     * item given to that first call, and later calls only refresh the follow label before showing
     * it.
     */
    private void report(final HotAndNearbyItemVo hotAndNearbyItemVo) {
        if (reportDialogView == null)
            reportDialogView = CustomAlertDialog.inflateView(CircleDetailsActivity.this, R.layout.report_care_dialog_layout);
        if (mReportCareDialog == null) {
            mReportCareDialog = CustomAlertDialog.builder(CircleDetailsActivity.this)
                    .contentView(reportDialogView)
                    .setWidthRatio(0.8f)
                    .isOutsideTouch(true)
                    .isRetureKeyTouch(true)
                    .setThemeId(R.style.custom_dialog)
                    .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {

                            careTv = contentView.findViewById(R.id.report_care_to_care_tv);
                            // Follow 0 shows "关注"; any other value shows "取消关注".
                            careTv.setText(hotAndNearbyItemVo.getUser().getFollow() == 0 ? "关注" : "取消关注");
                            careTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //点击关注或者取消关注
                                    requestForCare(hotAndNearbyItemVo);
                                    // The dialog closes right after the asynchronous request
                                    // starts, so the result toast appears after it is gone.
                                    mReportCareDialog.dismiss();
                                }
                            });
                            contentView.findViewById(R.id.report_care_to_report_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ActivityUtils.startActivity(CircleDetailsActivity.this, ReportActivity.class,
                                            ReportActivity.getBundle(String.valueOf(hotAndNearbyItemVo.getChat_id())));
                                    mReportCareDialog.dismiss();
                                }
                            });
                            contentView.findViewById(R.id.report_care_cancel_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mReportCareDialog.dismiss();
                                }
                            });


                        }
                    })
                    .build();
        } else {
            // The follow state may have flipped since the dialog was built, so the label is
            // recomputed on every show.
            careTv.setText(hotAndNearbyItemVo.getUser().getFollow() == 0 ? "关注" : "取消关注");
        }
        mReportCareDialog.show();


    }

    /**
     * Chooses follow or unfollow from the author's current follow flag and sends the author id as
     * uid. On RESULT_OK the toast, which reads the old flag, comes first, then the flag flips and
     * CIRCLE_UPDATE_FOLLOW_CODE is posted with the item. A failure without network shows the
     * no-network string; otherwise it shows the message.
     */
    private void requestForCare(final HotAndNearbyItemVo hotAndNearbyItemVo) {

        Map<String, String> params = new HashMap<>();
        params.put("uid", hotAndNearbyItemVo.getUser().getUser_id());
        params.put("uuid", PreferencesUtils.getString(CircleDetailsActivity.this, "alphy.login.uuid",""));

        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .setUrl(hotAndNearbyItemVo.getUser().getFollow() == 0 ? "/Follow/followuser" : "/Follow/unfollowuser")
                .addParams(params)
                .setLoadingDialog(getLoadingDialog())
                .build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {

                if (baseVo.getCode() == YhoConstant.RESULT_OK) {

                    CommonUtils.showToast(CircleDetailsActivity.this, hotAndNearbyItemVo.getUser().getFollow() == 0 ? "关注成功" : "已取消关注");
                    //更换关注状态
                    hotAndNearbyItemVo.getUser().setFollow(hotAndNearbyItemVo.getUser().getFollow() == 0 ? 1 : 0);
                    //发送关注状态变化事件
                    EventBus.getDefault().post(new MessageEvent<HotAndNearbyItemVo>(
                            EventConstant.CIRCLE_UPDATE_FOLLOW_CODE, hotAndNearbyItemVo));

                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(CircleDetailsActivity.this);

                } else {
                    CommonUtils.showToast(CircleDetailsActivity.this, baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {
                CommonUtils.showToast(CircleDetailsActivity.this, !isHasNet ? getString(R.string.no_net_warn_str) : message);
            }
        });

    }

    @OnClick({R.id.hot_and_nearby_report_iv, R.id.circle_details_play_sour_iv, R.id.circle_details_comment_tv,
            R.id.sendIv, R.id.circle_details_left_back_iv, R.id.circle_details_share_iv, R.id.circle_details_like_iv,
            R.id.circle_details_collect_iv, R.id.main_empty_state_tv, R.id.hot_and_nearby_headIv,
            R.id.circle_details_play_sour_num_tv})
    public void onClick(View view) {
        // All the listed view ids arrive here, and the chain dispatches on the id.
        int viewId = view.getId();
        if (viewId == R.id.hot_and_nearby_report_iv) {
            //举报或者关注
            report(bean);
        } else if (viewId == R.id.circle_details_play_sour_iv) {
            //打赏
            if (bean != null) {
                // If the user is the author, this opens the list of rewarders (when chat_id is
                // non-empty). Otherwise it opens PlaySourActivity for a result, and
                // onActivityResult raises the count when that result comes back.
                boolean isSelf = PreferencesUtils.getString(CircleDetailsActivity.this, "alphy.user.id","")
                        .equals(bean.getUser().getUser_id());
                if (isSelf) {
                    if (!StringUtils.isEmpty(chat_id))
                        ActivityUtils.startActivity(this, PlaySourListActivity.class,
                                PlaySourListActivity.getBundle(chat_id));
                } else
                    ActivityUtils.startActivityForResult(CircleDetailsActivity.this, PlaySourActivity.class,
                            PlaySourActivity.getBundle(new ItemRedPacketVO(bean.getUser().getUser_id(),
                                    bean.getUser().getAvatar(),
                                    bean.getContent(),
                                    bean.getUser().getNick_name(),
                                    String.valueOf(bean.getChat_id()))), PLAY_SOUR_REQUEST_CODE);
            }
        } else if (viewId == R.id.circle_details_comment_tv) {
            //评论
            replyPos = -1;
            // The button opens a new comment to the author, so replyPos is reset even after an
            // earlier tap on a comment.
            updateEditTextBodyVisible(View.VISIBLE);
        } else if (viewId == R.id.sendIv) {
            //发送评论
            if (StringUtils.isBlank(editText.getText().toString().trim())) {
                // Blank or whitespace-only input is rejected before any request. The reply target
                // is the author when replyPos < 0, and otherwise the user of the comment at
                // replyPos.
                showToast("回复内容不能为空");
            } else if (bean != null) {
                requestPublicComment(String.valueOf(bean.getChat_id()),
                        editText.getText().toString(),
                        replyPos < 0 ? bean.getUser().getUser_id() : commentListView.getDatas().get(replyPos).getUser_id(),
                        replyPos < 0 ? bean.getUser().getNick_name() : commentListView.getDatas().get(replyPos).getNick_name());
            }
        } else if (viewId == R.id.circle_details_left_back_iv) {
            //返回
            updateEditTextBodyVisible(View.GONE);
            // Hiding the panel first also hides the keyboard before the activity finishes.
            finish();
        } else if (viewId == R.id.circle_details_share_iv) {
            //分享
            if (mShareDialog == null) {
                //初始化布局
                mRedPacketShareDialogView = View.inflate(CircleDetailsActivity.this, R.layout.share_dialog_layout, null);
                mShareDialog = CustomPopupWindow.builder()
                        .contentView(mRedPacketShareDialogView)
                        .isOutsideTouch(true)
                        .width(ViewGroup.LayoutParams.MATCH_PARENT)
                        .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .animationStyle(R.style.public_popwindow_anim_style)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        ShareUtils.share(getApplicationContext(), true);
                                        mShareDialog.dismiss();
                                    }
                                });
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
            // Shown at the bottom, at full width and content height.
            mShareDialog.show(Gravity.BOTTOM);
        } else if (viewId == R.id.circle_details_like_iv) {
            //点赞
            requestNetForLike();
        } else if (viewId == R.id.circle_details_collect_iv) {
            //收藏
            requestNetForCollect();
        } else if (viewId == R.id.main_empty_state_tv) {
            //重新加载
            requestNetForDetails(chat_id);
        } else if (viewId == R.id.hot_and_nearby_headIv) {
            //点击进入他人空间
            if (bean != null) {
                // Opens the author's personal center with the author's id and nickname.
                ActivityUtils.startActivity(CircleDetailsActivity.this,
                        PersonalCenterActivity.class, PersonalCenterActivity.getBundle(bean.getUser().getUser_id(), bean.getUser().getNick_name()));
            }
        }

        else if (viewId == R.id.circle_details_play_sour_num_tv) {
            // The reward count text opens the same rewarder list that the author sees, for any
            // user.
            if (!StringUtils.isEmpty(chat_id))
                ActivityUtils.startActivity(this, PlaySourListActivity.class,
                        PlaySourListActivity.getBundle(chat_id));
        }
    }//end onClick

    /**
     * Chooses collect or uncollect from the current flag. On RESULT_OK the counter changes before
     * the flag flips, because both read getCollect(). For example, collect 0 with collects 5
     * becomes collects 6, then collect 1. The icon follows the new flag, and
     * CIRCLE_COLLECT_INFORM_CODE carries bean. No count view changes on this screen.
     */
    private void requestNetForCollect() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid",""));
        params.put("id", String.valueOf(bean.getChat_id()));

        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .setUrl(bean.getCollect() == 0 ? "/Collect/collect" : "/Collect/uncollect")
                .addParams(params)
                .setLoadingDialog(getLoadingDialog())
                .build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                if (baseVo.getCode() == YhoConstant.RESULT_OK) {

                    bean.setCollects(bean.getCollect() == 0 ? bean.getCollects() + 1 : bean.getCollects() - 1);
                    bean.setCollect(bean.getCollect() == 0 ? 1 : 0);
                    collectIv.setSelected(bean.getCollect() == 1);
                    //发送收藏状态变化事件
                    EventBus.getDefault().post(new MessageEvent<HotAndNearbyItemVo>(EventConstant.CIRCLE_COLLECT_INFORM_CODE,
                            bean));
                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(CircleDetailsActivity.this);

                } else {
                    CommonUtils.showToast(CircleDetailsActivity.this, baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {
                CommonUtils.showToast(CircleDetailsActivity.this, message);
            }
        });
    }

    /**
     * Same pattern as collecting. For example, like 1 with likes 10 calls /Chat/unlike, then sets
     * likes 9 and like 0. The icon flips from its own selected state, the count text is refreshed,
     * and CIRCLE_LIKE_INFORM_CODE carries bean.
     */
    public void requestNetForLike() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid",""));
        params.put("id", String.valueOf(bean.getChat_id()));
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .setUrl(bean.getLike() == 0 ? "/Chat/like" : "/Chat/unlike")
                .addParams(params)
                .setLoadingDialog(getLoadingDialog())
                .build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {

                if (baseVo.getCode() == YhoConstant.RESULT_OK) {

                    //如果点赞，则点赞数+1
                    bean.setLikes(bean.getLike() == 0 ? bean.getLikes() + 1 : bean.getLikes() - 1);
                    //改变bean内部状态
                    bean.setLike(bean.getLike() == 0 ? 1 : 0);
                    //改变视图状态
                    likeIv.setSelected(likeIv.isSelected() ? false : true);
                    //修改视图的点赞数
                    likeNumTv.setText(String.valueOf(bean.getLikes()));
                    //发送点赞状态变化事件
                    EventBus.getDefault().post(new MessageEvent<HotAndNearbyItemVo>(EventConstant.CIRCLE_LIKE_INFORM_CODE,
                            bean));
                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(CircleDetailsActivity.this);

                } else {
                    CommonUtils.showToast(CircleDetailsActivity.this, baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {
                CommonUtils.showToast(CircleDetailsActivity.this, message);
            }
        });
    }

    private void showEmptyState() {
        // Overlay with the retry text and no progress bar.
        loadBodyLL.setVisibility(View.VISIBLE);
        emptyTv.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void showLoadingState() {
        // Overlay with the progress bar and the retry text hidden.
        loadBodyLL.setVisibility(View.VISIBLE);
        emptyTv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * On each global layout, the keyboard height is the root height minus the visible frame
     * height, with the frame top forced to the status bar height. For example, root 2000, bottom
     * 1200 and status bar 60 give 2000 - (1200 - 60) = 860. With the keyboard closed, bottom 2000
     * gives 60, and anything below 150 hides the input panel. An opened keyboard needs no action
     * here.
     */
    private void setViewTreeObserver() {
        final ViewTreeObserver bodyLayoutVTO = bodyLayout.getViewTreeObserver();
        bodyLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = CommonUtils.getStatusBarHeight(CircleDetailsActivity.this);//获取状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // Forcing the top to the status bar height makes the result depend only on
                // r.bottom.
                if (r.top != statusBarH) {
                    r.top = statusBarH;
                }
                int keyboardH = screenH - (r.bottom - r.top);
                // Skipping unchanged heights means the panel is hidden only on the layout pass
                // where the keyboard closes, not on every relayout.
                if (keyboardH == currentKeyboardH) {//有变化时才处理

                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();

                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE);

                    return;
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && edittextbody != null && edittextbody.getVisibility() == View.VISIBLE) {
            updateEditTextBodyVisible(View.GONE);
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    /**
     * VISIBLE focuses the field and asks for the keyboard with SHOW_IMPLICIT. GONE hides the
     * keyboard from the focused view, or the field if nothing has focus. Other values only set
     * visibility.
     */
    public void updateEditTextBodyVisible(int visibility) {
        edittextbody.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (View.GONE == visibility) {
            //隐藏键盘
            View view = getCurrentFocus();
            // Falls back to the field itself when no view has focus, so there is always a view to
            // hide the keyboard from.
            CommonUtils.hideSoftinput(editText.getContext(), view == null ? editText : view);
        }

    }

  /**
   * Posts /Redbag/open for the packet's post id. Every callback first checks isDestroy(), so
   * nothing touches the dialog after the activity is gone. Out 0 closes the dialog and opens the
   * result screen, any other out value switches the holder to its ended view, and other codes stop
   * the animation and show the message. A failure closes the dialog. It is called from the
   * dialog's open listener, so mRedPacketDialog and mRedPacketViewHolder are already set.
   */
  public void openRedPacket(ItemRedPacketVO userBean) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid",""));
        params.put("id", userBean.getChat_id());
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .addParams(params)
                .setUrl("/Redbag/open")
                .build(), new OkHttpCallBack<RedPacketInfoVO>() {
            @Override
            public void onSuccess(RedPacketInfoVO redPacketInfoVO) {
                if (!isDestroy()) {

                    if (redPacketInfoVO.getCode() == YhoConstant.RESULT_OK) {

                        if (redPacketInfoVO.getOut() == 0) {
                            mRedPacketDialog.dismiss();
                            ActivityUtils.startActivity(CircleDetailsActivity.this, RedPacketOneResultActivity.class,
                                    RedPacketOneResultActivity.getBundle(redPacketInfoVO));
                        } else {
                            mRedPacketViewHolder.setGetEndUI();
                        }

                    } else if (redPacketInfoVO.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                        ForceExitUtils.forceExit(CircleDetailsActivity.this);

                    } else {
                        mRedPacketViewHolder.stopAnim();
                        showToast(redPacketInfoVO.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {
                if (!isDestroy()) {
                    mRedPacketDialog.dismiss();
                    CommonUtils.showToast(CircleDetailsActivity.this, message);
                }

            }
        });
    }

    /**
     * Builds the dialog once. mRedPacketViewHolder is assigned inside initDialogView and used
     * right after the builder, so this code depends on that callback having run by then. The data
     * and click listener are replaced on every call, so each show works on the given entity.
     */
    private void showRedPacketDialog(ItemRedPacketVO entity) {
        if (mRedPacketDialogView == null) {
            //初始化红包对话框View
            mRedPacketDialogView = View.inflate(CircleDetailsActivity.this, R.layout.dialog_red_packet, null);
            //初始化红包对话框框架
            mRedPacketDialog = CustomAlertDialog.builder(CircleDetailsActivity.this)
                    .contentView(mRedPacketDialogView)
                    .isOutsideTouch(false)
                    .isRetureKeyTouch(true)
                    .setThemeId(R.style.custom_dialog)
                    .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {
                            // 初始化红包对话框控制器
                            mRedPacketViewHolder = new RedPacketViewHolder(CircleDetailsActivity.this, mRedPacketDialogView);
                        }
                    })
                    .build();
            // Covers every way the dialog closes (close button, Back, result), so the packet
            // animation stops each time.
            mRedPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mRedPacketViewHolder.stopAnim();//关闭红包对话框动画
                }
            });
        }
        // 设置红包对话框数据
        mRedPacketViewHolder.setData(entity);
        //设置红包对话框监听
        mRedPacketViewHolder.setOnRedPacketDialogClickListener(new OnRedPacketDialogClickListener() {
            @Override
            public void onCloseClick() {
                //关闭对话框
                mRedPacketDialog.dismiss();
            }

            @Override
            public void onOpenClick(ItemRedPacketVO entity) {
                // A null entity closes the dialog with a "该红包不存在" toast instead of calling the
                // server.
                if (entity != null) {
                    openRedPacket(entity);
                } else {
                    CommonUtils.showToast(CircleDetailsActivity.this, "该红包不存在");
                    mRedPacketDialog.dismiss();
                }
            }

            @Override
            public void onLookDetails(ItemRedPacketVO entity) {
                // Looks at the result screen in its details mode for this post id, then closes the
                // dialog.
                ActivityUtils.startActivity(CircleDetailsActivity.this, RedPacketOneResultActivity.class,
                        RedPacketOneResultActivity.getBundle(true,
                                entity.getChat_id()));
                mRedPacketDialog.dismiss();
            }
        });
        mRedPacketDialog.show();
    }

    /**
     * Sends the trimmed content, and adds to only when it is non-null. On RESULT_OK it closes the
     * panel, clears the field and inserts a local CommentItem built from the stored user id and
     * name plus the target, so the list updates without refetching. It then raises the comment
     * count, refreshes its text and posts CIRCLE_COMMENT_NUM_UPDATE_CODE.
     */
    private void requestPublicComment(String chat_id, String content, String to, final String to_nick) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid",""));
        params.put("id", chat_id);
        params.put("content", content.trim());
        if (to != null) {
            params.put("to", to);
        }
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .setUrl("/Chat/comment")
                .addParams(params)
                .setLoadingDialog(getLoadingDialog())
                .build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                    //隐藏评论框,清空输入的内容
                    updateEditTextBodyVisible(View.GONE);
                    // Cleared only on success, so a failed send leaves the text for another try.
                    editText.setText("");
                    //往评论列表添加一个评论内容
                    CommentItem commentItem = new CommentItem(PreferencesUtils.getString(CircleDetailsActivity.this,
                            "alphy.user.id",""), PreferencesUtils.getString(CircleDetailsActivity.this,
                            "alphy.login.userName",""), to_nick, to, content);
                    commentListView.insertOne(commentItem);
                    if (bean != null) {
                        bean.setComments(bean.getComments() + 1);
                        commentNumTv.setText(String.valueOf(bean.getComments()));
                        //发送评论数变化事件
                        EventBus.getDefault().post(new MessageEvent<HotAndNearbyItemVo>(EventConstant.CIRCLE_COMMENT_NUM_UPDATE_CODE,
                                bean));
                    }

                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(CircleDetailsActivity.this);
                } else {
                    showToast(baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String message) {

                showToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLAY_SOUR_REQUEST_CODE && resultCode == 25428) {
            //增加打赏人数
            bean.setRewards(bean.getRewards() + 1);
            playSourNumTv.setText("已有" + bean.getRewards() + "人打赏");
        }
    }

    @Override
    public boolean isIntercept(MotionEvent ev) {
        //只需要指定特殊view
        return CommonUtils.inRangeOfView(sendIv, ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtil.getDefault().cancelRequest(CircleDetailsActivity.this);
        if(mShareDialog != null && mShareDialog.isShowing()){
            mShareDialog.dismiss();
        }
    }

    /**
     * Bundle for the bean path: no isRequestNet key, so initData reads false and draws the item at
     * once.
     */
    public static Bundle getBundle(HotAndNearbyItemVo vo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", vo);
        return bundle;
    }

    /**
     * Bundle for the id path. With isRequestNet true, the whole screen is drawn from the
     * /Chat/detail response.
     */
    public static Bundle getBundle(String chat_id, boolean isRequestNet) {
        Bundle bundle = new Bundle();
        bundle.putString("chat_id", chat_id);
        bundle.putBoolean("isRequestNet", isRequestNet);
        return bundle;
    }
}
