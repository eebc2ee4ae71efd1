/*
 * Shows a user's profile page, either the signed-in user's own page or another user's. initView
 * picks which one by comparing the passed uid with the stored user id. For the own profile, the
 * header, counters, labels and background are filled at once from saved preferences and then
 * refreshed by the /Visitor/homepage request. For another user, only the network reply fills the
 * page, and the follow button appears. The last reply is kept in mDetailsVo, which the follow
 * toggle reads and changes, and EventBus messages from the profile editors redraw parts of the own
 * page between the registration in initView and the unregistration in onDestroy.
 */
package com.jallalix.alphy.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.BitmapUtils;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.NewFlowLayout;
import com.jallalix.alphy.widget.SingleFlowLayout;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.AsyncImageTask;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DensityUtil;
import com.pritenix.standard.component.utils.FileManager;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.SuperButton;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PersonalCenterActivity extends BaseActivity {

    /**
     * Type codes for loadByUrl: SET_HEAD_FLAG hands headerIv to the image task, and
     * SET_BACKGROUND_FLAG instead installs a callback that sets the downloaded file as the layout
     * background; the two values only need to differ.
     */
    public static final int SET_BACKGROUND_FLAG = 44;
    public static final int SET_HEAD_FLAG = 33;

    /**
     * ButterKnife-bound views; initView already writes to them, so binding must have happened
     * before initView runs.
     */
    @BindView(R.id.personal_center_area_tv)
    TextView areaTv;
    @BindView(R.id.personal_center_user_sign_tv)
    TextView userSignatureTv;
    @BindView(R.id.personal_center_user_nick_name_tv)
    TextView userNickTv;
    @BindView(R.id.personal_center_number_tv)
    TextView numberStrTv;
    @BindView(R.id.personal_center_heats_number_tv)
    TextView heatsNumTv;
    @BindView(R.id.personal_center_fans_number_tv)
    TextView fansNumTv;
    @BindView(R.id.personal_center_follow_number_tv)
    TextView followNumTv;
    @BindView(R.id.personal_center_head_iv)
    CircleImageView headerIv;
    @BindView(R.id.personal_center_background_body_ll)
    LinearLayout backgroundBodyLL;
    @BindView(R.id.personal_center_photos_sfl)
    SingleFlowLayout photoFl;
    @BindView(R.id.personal_center_sex_iv)
    ImageView sexIv;
    @BindView(R.id.personal_center_mark_fl)
    NewFlowLayout markFl;
    @BindView(R.id.personal_center_update_iv)
    ImageView updateIv;
    @BindView(R.id.personal_center_follow_tv)
    SuperButton followTv;
    @BindView(R.id.personal_center_more_iv)
    ImageView moreIv;
    @BindView(R.id.personal_center_wish_card_tv)
    TextView wishTv;
    /**
     * Stays true unless initView finds a uid different from the stored user id; it decides whether
     * the loading dialog shows, whether the follow button appears, and which EventBus messages are
     * handled.
     */
    private boolean isSelf = true;
    /**
     * uid and nick start from the launch extras; nick is then replaced by the stored name on the
     * own page and by the server's nick_name in updateUI, and both feed the chat and publish-list
     * screens.
     */
    private String uid = "";
    private String nick = "";
    /**
     * Set from preferences on the own page or by updateUI, and passed to ShowLoveActivity; stays
     * null until one of those runs.
     */
    private String avatarUrl;
    /**
     * Shared by every photo thumbnail and created once, at 52dp square, the first time updateUI
     * needs it.
     */
    private ViewGroup.LayoutParams layoutParams;

    /**
     * Same as the two-argument form with an empty nick.
     */
    public static Bundle getBundle(String uid) {
        return getBundle(uid, "");
    }

    /**
     * Keys match what initView reads: "uid" decides whose page loads, and "nick" is the fallback
     * name for chat and the publish list.
     */
    public static Bundle getBundle(String uid, String nick) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("nick", nick);
        return args;
    }

    /**
     * Builds the same "uid" and "nick" extras as the two-argument form, plus a "sign" entry.
     */
    public static Bundle getBundle(String uid, String nickName, String sign, int sex, String avatar, String city, String[] labels, long follows, long fans, long heats) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("nick", nickName);
        args.putString("sign", sign);
        return args;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no extras or a blank uid, nothing is filled and no request is made; only the
        // EventBus registration below still happens.
        Bundle arg = getIntent().getExtras();
        if (null != arg) {
            uid = arg.getString("uid", "");
            nick = arg.getString("nick", "");
            if (!StringUtils.isBlank(uid)) {
                // An equal uid means the own profile: the page is pre-filled from preferences so
                // it shows data before the network reply arrives, and the edit button replaces the
                // follow and more buttons.
                if (uid.equals(PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.id", ""))) {
                    avatarUrl = PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.avatar.url", "");
                    setHeaderPic(avatarUrl);
                    // The display name falls back to the stored login phone when no user name is
                    // saved.
                    nick = PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.login.userName", PreferencesUtils.getString(PersonalCenterActivity.this, "car.shop.login.phone", ""));
                    updateNick(nick);
                    updateSign(PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.signature", getString(R.string.default_sign_str)));
                    // -1 is the no-value default; updateSex hides the icon for any value other
                    // than 1 or 2.
                    updateSex(PreferencesUtils.getInt(PersonalCenterActivity.this, "alphy.user.sex", -1));
                    updateIv.setVisibility(View.VISIBLE);
                    moreIv.setVisibility(View.GONE);
                    followTv.setVisibility(View.GONE);
                    followNumTv.setText(String.valueOf(PreferencesUtils.getLong(PersonalCenterActivity.this, "alphy.user.follows.num", 0)));
                    fansNumTv.setText(String.valueOf(PreferencesUtils.getLong(PersonalCenterActivity.this, "alphy.user.fans.num", 0)));
                    heatsNumTv.setText(String.valueOf(PreferencesUtils.getLong(PersonalCenterActivity.this, "alphy.user.heats.num", 0)));
                    areaTv.setText((PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.location", "")));
                    List<String> lables = new ArrayList<>();
                    // Labels are stored as a Set, so their on-screen order follows the Set's
                    // iteration order; when none are saved the flow layout is left untouched.
                    Set<String> set = PreferencesUtils.getStringList(PersonalCenterActivity.this, "alphy.user.labels", null);
                    if (null != set) {
                        lables.addAll(set);
                        markFl.setContent(lables);
                    }
                    numberStrTv.setText(PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.alphy.num", ""));
                    setBackgroundPic(PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.background", ""));
                    wishTv.setVisibility(View.VISIBLE);
                } else {
                    // On another user's page the edit button is hidden and more is shown; the
                    // follow button keeps its layout state until updateUI labels it and makes it
                    // visible.
                    isSelf = false;
                    updateIv.setVisibility(View.GONE);
                    moreIv.setVisibility(View.VISIBLE);
                }
                // Asked once isSelf is known: another user's page shows the loading dialog.
                requestNetForData(uid);
            }
        }
        // Registered even when no uid was given, so the unregister in onDestroy always has a
        // matching registration.
        EventBus.getDefault().register(PersonalCenterActivity.this);
    }

    /**
     * Latest homepage reply, stored before its result code is checked, so it can hold a failed
     * reply; it is null until the first reply arrives, which is why the follow click checks it.
     */
    private UserInfoDetailsVo mDetailsVo;

    /**
     * Toggles the follow relation with the user in mDetailsVo: a follow flag of 0 picks followuser
     * and any other value picks unfollowuser. mDetailsVo and its user must not be null.
     */
    private void requestForCare() {//对其进行关注
        Timber.tag("WUXIN").e(mDetailsVo.toString());
        Map<String, String> params = new HashMap<>();
        params.put("uid", mDetailsVo.getUser().getUser_id());
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl(mDetailsVo.getUser().getFollow() == 0 ? "/Follow/followuser" : "/Follow/unfollowuser")
                        .addParams(params).setLoadingDialog(getLoadingDialog()).build(),
                new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo o) {
                        if (o.getCode() == YhoConstant.RESULT_OK) {
                            // The toast is chosen before the flag flips, so it describes the
                            // action just done. For example, follow 0 posts followuser, shows
                            // 关注成功, sets follow to 1 and relabels the button 取消关注.
                            CommonUtils.showToast(PersonalCenterActivity.this, mDetailsVo.getUser().getFollow() == 0 ? "关注成功" : "已取消关注");
                            mDetailsVo.getUser().setFollow(mDetailsVo.getUser().getFollow() == 0 ? 1 : 0);
                            followTv.setText(mDetailsVo.getUser().getFollow() == 0 ? "关注" : "取消关注");
                        } else if (o.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(PersonalCenterActivity.this);
                        } else {
                            CommonUtils.showToast(PersonalCenterActivity.this, o.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String msg) {
                        // With no network, the stock no-network warning replaces the server
                        // message.
                        CommonUtils.showToast(PersonalCenterActivity.this, isHasNet ? msg : getString(R.string.no_net_warn_str));
                    }
                });

    }

    /**
     * One handler for all the bound clicks; ids not listed in the annotation never reach it.
     */
    @OnClick({R.id.personal_center_return_iv, R.id.personal_center_follow_btn, R.id.personal_center_fans_btn, R.id.personal_center_wish_card_tv, R.id.send_msg_tv, R.id.personal_center_public_list_ll, R.id.personal_center_update_iv, R.id.personal_center_follow_tv, R.id.personal_center_more_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_center_wish_card_tv:
                // The wish card needs a uid; an empty uid makes the click do nothing, and the chat
                // case below follows the same rule.
                if (!StringUtils.isEmpty(uid)) {
                    ActivityUtils.startActivity(this, ShowLoveActivity.class, ShowLoveActivity.getBundle(uid, avatarUrl));
                }
                break;
            case R.id.personal_center_fans_btn:
                // FriendsActivity receives 2 for the fans button and 1 for the follows button, and
                // no uid is passed with either.
                ActivityUtils.startActivity(PersonalCenterActivity.this, FriendsActivity.class, FriendsActivity.getBundle(2));
                break;
            case R.id.personal_center_follow_btn:
                ActivityUtils.startActivity(PersonalCenterActivity.this, FriendsActivity.class, FriendsActivity.getBundle(1));
                break;
            case R.id.personal_center_return_iv://返回
                finish();
                break;
            case R.id.personal_center_update_iv://完善资料
                ActivityUtils.startActivity(PersonalCenterActivity.this, PersonalInfoActivity.class, null);
                break;
            case R.id.personal_center_public_list_ll://发布列表
                ActivityUtils.startActivity(
                        PersonalCenterActivity.this, PublicListActivity.class, PublicListActivity.getBundle(uid, nick));
                break;
            case R.id.send_msg_tv:
                if (!StringUtils.isEmpty(uid)) {
                    RongIM.getInstance().startPrivateChat(this, uid, nick);
                }
                break;
            case R.id.personal_center_more_iv://更多
                break;
            case R.id.personal_center_follow_tv://关注
                // Ignored until the homepage reply has arrived, since requestForCare reads
                // mDetailsVo.
                if (null != mDetailsVo) {
                    requestForCare();
                }
                break;
            default:
                break;
        }
    }

    private void updateNick(String nick) {
        userNickTv.setText(nick);
    }

    /**
     * A blank signature shows the default signature string instead.
     */
    private void updateSign(String sign) {
        userSignatureTv.setText(StringUtils.isBlank(sign) ? getString(R.string.default_sign_str) : sign);
    }

    /**
     * Uses the cached file when getHeaderPicPath finds one and otherwise downloads it through
     * loadByUrl; a blank URL shows the default round head icon.
     */
    private void setHeaderPic(String url) {
        if (!StringUtils.isBlank(url)) {
            if (null != getHeaderPicPath(url)) {
                Picasso.with(PersonalCenterActivity.this).load(getHeaderPicPath(url))
                        .placeholder(R.mipmap.default_circle_head_icon)
                        .into(headerIv);
            } else {
                loadByUrl(url, SET_HEAD_FLAG);
            }
        } else {
            Picasso.with(PersonalCenterActivity.this).load(R.mipmap.default_circle_head_icon)
                    .into(headerIv);
        }
    }

    /**
     * A cached file is decoded and fitted to the layout, a file not yet cached is downloaded
     * through loadByUrl, and a blank URL falls back to the bundled test_home_bg image.
     */
    private void setBackgroundPic(String url) {
        if (!StringUtils.isBlank(url)) {
            File picPath = getHeaderPicPath(url);
            if (null != picPath) {
                // Posted to the view so the decode and the size checks run on the UI thread after
                // pending layout, when getMeasuredWidth and getMeasuredHeight reflect the view's
                // real size.
                backgroundBodyLL.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bm = BitmapFactory.decodeFile(picPath.toString());
                        if (null != bm) {
                            int bitW = bm.getWidth();
                            int bitH = bm.getHeight();
                            int viewW = backgroundBodyLL.getMeasuredWidth();
                            int viewH = backgroundBodyLL.getMeasuredHeight();
                            // A bitmap that exactly matches the view size is used as is; otherwise
                            // it is zoomed to the view size, so a 1080x600 file in a 1080x720 view
                            // becomes a 1080x720 bitmap.
                            if (bitW == viewW && bitH == viewH) {
                                backgroundBodyLL.setBackground(new BitmapDrawable(getResources(), bm));
                            } else {
                                Bitmap newBitmap = BitmapUtils.zoomBitmap(bm, viewW, viewH);
                                if (newBitmap != null) {
                                    // The original is recycled only when zoomBitmap returned a new
                                    // bitmap; if zoomBitmap gave null, the original is kept and
                                    // shown.
                                    bm.recycle();
                                    backgroundBodyLL.setBackground(new BitmapDrawable(getResources(), newBitmap));
                                } else {
                                    backgroundBodyLL.setBackground(new BitmapDrawable(getResources(), bm));
                                }
                            }
                        }
                    }
                });
            } else {
                loadByUrl(url, SET_BACKGROUND_FLAG);
            }
        } else {
            backgroundBodyLL.setBackgroundResource(R.mipmap.test_home_bg);
        }
    }

    /**
     * Starts an asynchronous download of the URL, aimed at the same cache file that
     * getHeaderPicPath looks for.
     */
    private void loadByUrl(String url, int type) {
        // Only the head variant passes an ImageView; the background variant passes null and relies
        // on the callback below.
        AsyncImageTask imageTask = new AsyncImageTask(type == SET_HEAD_FLAG ? headerIv : null);
        // The file name is the URL's MD5 followed by the URL's text from its last dot, so an
        // address ending in .jpg gives the MD5 plus .jpg; the URL must contain a dot, because a
        // lastIndexOf result of -1 makes substring throw.
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()),
                MD5Utils.getMD5(url) + url.substring(url.lastIndexOf(".")));
        imageTask.setmFile(file);
        if (type == SET_BACKGROUND_FLAG) {
            imageTask.setCallBack(new AsyncImageTask.CallBack() {
                @Override
                public void call(String file) {
                    // The callback's string is used as a file path for the drawable; a null
                    // result, or an activity already destroyed, skips it.
                    if (null != file && !isDestroy()) {
                        backgroundBodyLL.setBackground(new BitmapDrawable(getResources(), file));
                    }
                }
            });
        }
        imageTask.execute(url);
    }

    /**
     * Returns the cached file for the URL in FileManager.getDelPath for the current user, or null
     * when it does not exist yet, using the same naming rule as loadByUrl.
     */
    private File getHeaderPicPath(String url) {
        File file = new File(FileManager.getDelPath(AppInfo.getUserId()),
                MD5Utils.getMD5(url) + url.substring(url.lastIndexOf(".")));
        return !file.exists() ? null : file;
    }

    /**
     * Fetches the profile for uid; the loading dialog shows only on another user's page, since the
     * own page is already pre-filled.
     */
    private void requestNetForData(String uid) {//拿首页数据
        Map<String, String> params = new HashMap<>();
        params.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        params.put("uid", uid);
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                        .setUrl("/Visitor/homepage").
                        addParams(params).
                        setLoadingDialog(isSelf ? null : getLoadingDialog()).
                        build(),
                new OkHttpCallBack<UserInfoDetailsVo>() {
                    @Override
                    public void onSuccess(UserInfoDetailsVo bean) {
                        // Replies that arrive after the activity is destroyed are dropped, so no
                        // views are touched.
                        if (!isDestroy()) {
                            mDetailsVo = bean;
                            if (bean.getCode() == YhoConstant.RESULT_OK) {
                                updateUI(bean);
                                Timber.tag("WUXIN").e("bean=" + bean.toString());
                            } else if (bean.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                                ForceExitUtils.forceExit(PersonalCenterActivity.this);
                            } else {
                                showToast(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String msg) {
                        if (!isDestroy()) {
                            showToast(isHasNet ? msg : getString(R.string.no_net_warn_str));
                        }
                    }
                });
    }

    /**
     * Fills the page from a successful reply, refreshing nick and avatarUrl first so later clicks
     * use the server's values; nothing changes when the reply has no user.
     */
    private void updateUI(UserInfoDetailsVo bean) {
        if (bean.getUser() != null) {
            nick = bean.getUser().getNick_name();
            avatarUrl = bean.getUser().getAvatar();
            wishTv.setVisibility(View.VISIBLE);
            updateNick(bean.getUser().getNick_name());
            updateSex(bean.getUser().getSex());
            updateSign(bean.getUser().getSign());
            setHeaderPic(bean.getUser().getAvatar());
            Timber.tag("WUXIN").e("保存的头像地址：" + PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.avatar.url", ""));
            Timber.tag("WUXIN").e("网络返回地址：" + bean.getUser().getAvatar());
            setBackgroundPic(bean.getUser().getBackground_image());
            numberStrTv.setText(bean.getUser().getKing_code());
            // City fallback chain: the server's city, then the saved location, then the app's
            // location fix when its error code is 0, and otherwise the literal 中国.
            if (!StringUtils.isBlank(bean.getUser().getCity())) {
                areaTv.setText(bean.getUser().getCity());
            } else {
                if (!StringUtils.isBlank(PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.location", ""))) {
                    areaTv.setText((PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.location", "")));
                } else {
                    if (AlphyApplication.getInstance().getAMapLocation() != null &&
                            AlphyApplication.getInstance().getAMapLocation().getErrorCode() == 0) {
                        areaTv.setText(AlphyApplication.getInstance().getAMapLocation().getCity());
                    } else {
                        areaTv.setText("中国");
                    }
                }
            }
            heatsNumTv.setText(String.valueOf(bean.getUser().getHeats()));
            followNumTv.setText(String.valueOf(bean.getUser().getFollows()));
            fansNumTv.setText(String.valueOf(bean.getUser().getFans()));
            // The server's labels replace whatever initView or an earlier event put in the flow
            // layout.
            markFl.setContent(bean.getUser().getLabel());
            // Only another user's page shows the follow button, labelled from the server flag: 0
            // shows 关注 and any other value shows 取消关注.
            if (!isSelf) {
                followTv.setText(bean.getUser().getFollow() == 0 ? "关注" : "取消关注");
                followTv.setVisibility(View.VISIBLE);
            }
            if (bean.getPhoto() != null && bean.getPhoto().size() > 0) {
                int photoSize = bean.getPhoto().size();
                for (int i = 0; i < photoSize; i++) {
                    // Blank photo URLs are skipped; each thumbnail is appended after the last.
                    if (StringUtils.isBlank(bean.getPhoto().get(i))) continue;
                    ImageView photoIv = new ImageView(PersonalCenterActivity.this);
                    // Created lazily, so every thumbnail in this and later calls shares one params
                    // object.
                    if (null == layoutParams) {
                        layoutParams = new ViewGroup.LayoutParams(
                                DensityUtil.getDpToPx(PersonalCenterActivity.this, 52),
                                DensityUtil.getDpToPx(PersonalCenterActivity.this, 52));
                    }
                    photoIv.setLayoutParams(layoutParams);
                    photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    photoFl.addView(photoIv, layoutParams);
                    Picasso.with(PersonalCenterActivity.this).load(bean.getPhoto().get(i)).placeholder(R.color.bg_no_photo)
                            .transform(new Transformation() {
                                @Override
                                public Bitmap transform(Bitmap source) {

                                    // Scales each photo by the larger of the ratios target/width
                                    // and target/height, so the result covers the target square in
                                    // both directions. For example, with a 100px target a 200x400
                                    // bitmap gives 0.5 and 0.25, keeps 0.5 and becomes 100x200.
                                    if (null != source) {
                                        Bitmap bitmapCorr = null;
                                        int bitWidth = source.getWidth();
                                        int bitHeight = source.getHeight();
                                        // A zero dimension would make a scale ratio infinite, so
                                        // such a bitmap is returned unchanged.
                                        if (bitWidth == 0 || bitHeight == 0)
                                            return source;
                                        float scaleW = DensityUtil.getDpToPx(AlphyApplication.getInstance(), DensityUtil.getDpToPx(AlphyApplication.getInstance(), 59)) * 1f / bitWidth;
                                        float scaleH = DensityUtil.getDpToPx(AlphyApplication.getInstance(), DensityUtil.getDpToPx(AlphyApplication.getInstance(), 59)) * 1f / bitHeight;
                                        scaleW = scaleW > scaleH ? scaleW : scaleH;
                                        bitmapCorr = BitmapUtils.scaleBitmap(source, scaleW);
                                        // Picasso's Transformation contract requires the source to
                                        // be recycled when a different bitmap is returned.
                                        source.recycle();
                                        return bitmapCorr;
                                    } else {
                                        return source;
                                    }
                                }

                                @Override
                                public String key() {
                                    return "key";
                                }
                            }).error(R.color.bg_no_photo)
                            .into(photoIv);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(MessageEvent vo) {
        // The profile editors change the signed-in user's data, which another user's page does not show.
        if (!isSelf && EventConstant.HOME_DATA_REFRESH_CODE != vo.getType()) {
            return;
        }
        // Each branch rereads the value the editor saved to preferences and redraws only that part
        // of the page.
        if (EventConstant.CHANGE_HEADER_SUCCESS_TAG == vo.getType()) {
            setHeaderPic(PreferencesUtils.getString(this, "alphy.user.avatar.url", ""));
        } else if (EventConstant.CHANGE_USER_NICK_SUCCESS_TAG == vo.getType()) {
            updateNick(PreferencesUtils.getString(this, "alphy.login.userName", PreferencesUtils.getString(PersonalCenterActivity.this, "car.shop.login.phone", "")));
        } else if (EventConstant.CHANGE_USER_SIGNATURE_SUCCESS_TAG == vo.getType()) {
            updateSign(PreferencesUtils.getString(this, "alphy.user.signature", "陈晨，乐人乐己"));
        } else if (EventConstant.CHANGE_SEX_CODE == vo.getType()) {
            updateSex(PreferencesUtils.getInt(this, "alphy.user.sex", -1));
        } else if (EventConstant.CHANGE_BACKGROUND_SUCCESS_TAG == vo.getType()) {
            setBackgroundPic(PreferencesUtils.getString(this, "alphy.user.background", ""));
        } else if (EventConstant.CHANGE_LABEL_CODE == vo.getType()) {
            // Missing labels give an empty list, which is still passed to setContent.
            Set<String> lables = PreferencesUtils.getStringList(this, "alphy.user.labels", null);
            List<String> list = new ArrayList<>();
            if (null != lables) {
                list.addAll(lables);
            }
            markFl.setContent(list);
        } else if (EventConstant.CHANGE_CITY_NAME_SUCCESS_TAG == vo.getType()) {
            areaTv.setText((PreferencesUtils.getString(PersonalCenterActivity.this, "alphy.user.location", "")));
        } else if (EventConstant.HOME_DATA_REFRESH_CODE == vo.getType()) {
            // A home-data refresh closes this page, for either kind of profile.
            finish();
        }
    }

    /**
     * 1 shows the male icon and 2 the female icon; any other value, such as the -1 default, hides
     * the icon.
     */
    private void updateSex(int sex) {
        if (sex == 2) {
            sexIv.setVisibility(View.VISIBLE);
            sexIv.setImageResource(R.mipmap.findhot_icon_woman);
        } else if (sex == 1) {
            sexIv.setVisibility(View.VISIBLE);
            sexIv.setImageResource(R.mipmap.findhot_icon_man);
        } else {
            sexIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initView, so no events are delivered after
        // destruction.
        EventBus.getDefault().unregister(PersonalCenterActivity.this);
    }
}
