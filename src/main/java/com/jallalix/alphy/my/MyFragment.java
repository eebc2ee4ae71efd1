/*
 * Shows the signed-in user's profile page: avatar, nickname, signature, sex icon and four social
 * counts, plus entries that open other screens. init first fills every view from preferences so
 * the page shows something at once, then posts a homepage request whose successful reply
 * overwrites the counts and saves them back to preferences for the next start. The avatar comes
 * from a local file named after the URL's MD5 when that file exists; otherwise an AsyncImageTask
 * is handed that same file and the URL. EventBus messages arrive on the main thread and rerun the
 * matching update method after another screen changes the avatar, nickname, signature or sex.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.BaseFragment;
import com.jallalix.alphy.R;
import com.pritenix.standard.component.base.YhoConstant;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.AppInfo;
import com.pritenix.standard.component.utils.AsyncImageTask;
import com.pritenix.standard.component.utils.FileManager;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 我的
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.my_user_head_iv)
    CircleImageView headerIv;
    @BindView(R.id.my_user_friends_num_tv)
    TextView friendsNumTv;
    @BindView(R.id.my_user_follows_num_tv)
    TextView followsNumTv;
    @BindView(R.id.my_user_fans_num_tv)
    TextView fansNumTv;
    @BindView(R.id.my_user_heats_num_tv)
    TextView heatsNumTv;
    @BindView(R.id.my_user_nick_name_tv)
    TextView userNickTv;
    @BindView(R.id.my_user_sign_tv)
    TextView userSignatureTv;

    @BindView(R.id.my_user_sex_iv)
    ImageView sexIv;

    /**
     * Reply from the homepage request. It stays null until the first successful reply, so any code
     * reading it must check for null first.
     */
    private UserInfoDetailsVo mDetailsVo;

    /**
     * Returning true opts this fragment into EventBus. onUserInfoUpdate only receives MessageEvents
     * while the fragment is registered.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the layout to the system windows using the main background colour and uses dark
        // status-bar text; init() ends the chain.
        mImmersionBar.fitsSystemWindows(true, R.color.main_background_color)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // Views are filled from stored preferences before the request goes out, so the page never
        // waits on the network. The avatar is set while mDetailsVo is still null.
        setHeaderPic();
        updateNick();
        updateSign();
        updateSex();
        updateUI();
        //发送网络请求
        requestNetForData(PreferencesUtils.getString(getActivity(), "alphy.user.id", ""));
    }

    @OnClick({R.id.my_wallet_tv, R.id.my_collect_tv, R.id.my_play_sour_look_tv, R.id.my_public_tv
            , R.id.my_red_packet_look_tv, R.id.my_recommend_friend_tv, R.id.my_setting_tv, R.id.my_user_head_iv
            , R.id.my_user_friends_ll, R.id.my_user_follows_ll, R.id.my_user_fans_ll, R.id.my_look_personal_center_iv})
    public void onClick(View view) {
        // Friends, follows and fans all open FriendsActivity, told apart only by the index 0, 1 or
        // 2 in its bundle. The personal centre is the only screen started for a result, with
        // request code 0.
        int id = view.getId();
        if (id == R.id.my_wallet_tv) {
            //钱包
            ActivityUtils.startActivity(getActivity(), MyWalletActivity.class, null);
        } else if (id == R.id.my_play_sour_look_tv) {
            ActivityUtils.startActivity(getActivity(), MyPlaySourActivity.class, null);
        } else if (id == R.id.my_red_packet_look_tv) {
            //红包
            ActivityUtils.startActivity(getActivity(), MyRedPacketActivity.class, null);
        } else if (id == R.id.my_collect_tv) {
            //收藏
            ActivityUtils.startActivity(getActivity(), MyCollectActivity.class, null);
        } else if (id == R.id.my_public_tv) {
            //发布
            ActivityUtils.startActivity(getActivity(),
                    PublicListActivity.class,
                    PublicListActivity.getBundle(PreferencesUtils.getString(getActivity(),
                            "alphy.user.id", ""), "我的发布"));
        } else if (id == R.id.my_recommend_friend_tv) {
            //推荐好友
            ActivityUtils.startActivity(getActivity(), RecommendFriendActivity.class, null);
        } else if (id == R.id.my_setting_tv) {
            //个人设置
            ActivityUtils.startActivity(getActivity(), SettingActivity.class, null);
        } else if (id == R.id.my_user_head_iv) {
            //头像
            ActivityUtils.startActivity(getActivity(), PersonalInfoActivity.class, null);
        } else if (id == R.id.my_user_friends_ll) {
            //好友榜
            ActivityUtils.startActivity(getActivity(), FriendsActivity.class, FriendsActivity.getBundle(0));
        } else if (id == R.id.my_user_follows_ll) {
            //关注榜
            ActivityUtils.startActivity(getActivity(), FriendsActivity.class, FriendsActivity.getBundle(1));
        } else if (id == R.id.my_user_fans_ll) {
            //粉丝榜
            ActivityUtils.startActivity(getActivity(), FriendsActivity.class, FriendsActivity.getBundle(2));
        } else if (id == R.id.my_look_personal_center_iv) {
            //查看个人中心
            ActivityUtils.startActivityForResult(this, PersonalCenterActivity.class,
                    PersonalCenterActivity.getBundle(PreferencesUtils.getString(getActivity(), "alphy.user.id", "")
                            , PreferencesUtils.getString(getActivity(), "alphy.login.userName", "")), 0);
        }
    }

    /**
     * 更新昵称
     */
    private void updateNick() {
        // The nickname falls back to the stored phone number when no user name is stored. With
        // neither stored, the text is empty. The fallback value is read every time, even when a
        // user name exists.
        userNickTv.setText(PreferencesUtils.getString(getActivity()
                , "alphy.login.userName"
                , PreferencesUtils.getString(getActivity(), "car.shop.login.phone", "")));
    }

    /**
     * 更新个性签名
     */
    private void updateSign() {
        // When no signature is stored, a fixed default text is shown instead of an empty line.
        userSignatureTv.setText(PreferencesUtils.getString(getActivity(), "alphy.user.signature", "林晴，悦人悦己"));
    }

    /**
     * 更新性别
     */
    private void updateSex() {
        // The default of -1 means nothing is stored. 2 shows the woman icon and 1 the man icon.
        // Any other value, including -1 and 0, hides the icon with GONE so it takes no space.
        int sex = PreferencesUtils.getInt(getActivity(), "alphy.user.sex", -1);
        if (sex == 2) {
            //女
            sexIv.setVisibility(View.VISIBLE);
            sexIv.setImageResource(R.mipmap.findhot_icon_woman);
        } else if (sex == 1) {
            //男
            sexIv.setVisibility(View.VISIBLE);
            sexIv.setImageResource(R.mipmap.findhot_icon_man);
        } else {
            sexIv.setVisibility(View.GONE);
        }
    }

    /**
     * 更新头像
     */
    private void setHeaderPic() {
        String headerUrl = PreferencesUtils.getString(getActivity(), "alphy.user.avatar.url", "");

        // Keeps the avatar in the cached reply in step with the stored URL after a header-change
        // event. Before the first reply there is nothing to update.
        if (mDetailsVo != null) {
            mDetailsVo.getUser().setAvatar(headerUrl);
        }

        if (!StringUtils.isBlank(headerUrl)) {
            // A saved local file is preferred over a download. getHeaderPicPath runs twice here,
            // once to test and once to load, and builds the same path both times.
            if (getHeaderPicPath(headerUrl) != null) {
                Picasso.with(getActivity())
                        .load(getHeaderPicPath(headerUrl))
                        .placeholder(R.mipmap.default_circle_head_icon)
                        .into(headerIv);
            } else {
                loadByUrl(headerUrl);
            }
        } else {
            // A blank URL shows the default round head image.
            Picasso.with(getActivity())
                    .load(R.mipmap.default_circle_head_icon)
                    .into(headerIv);
        }
    }

    /**
     * 网络获取用户信息页面数据
     *
     * @param userId 用户id
     */
    private void requestNetForData(String userId) {
        // The server gets both the login uuid and the uid of the profile to load. Here the uid is
        // the user's own stored id, or an empty string if none is stored.
        Map<String, String> param = new HashMap<>();
        param.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        param.put("uid", userId);
        OkHttpUtil.Builder().setCacheType(1).build(this)
                .doPostAsync(HttpInfo.Builder()
                                .setUrl("/Visitor/homepage")
                                .addParams(param)
                                .build(),
                        new OkHttpCallBack<UserInfoDetailsVo>() {
                            @Override
                            public void onSuccess(UserInfoDetailsVo userInfoDetailsVo) {
                                // The reply is applied only while isDestory is false and the code
                                // equals RESULT_OK. Any other code is dropped without a message.
                                if (!isDestory && userInfoDetailsVo.getCode() == YhoConstant.RESULT_OK) {
                                    mDetailsVo = userInfoDetailsVo;
                                    // Counts are saved first, so updateUI shows them on the next
                                    // init before any reply arrives. The king code is stored here
                                    // but this fragment never shows it.
                                    PreferencesUtils.putLong(getActivity(), "alphy.user.friends.num", userInfoDetailsVo.getUser().getFriends());
                                    PreferencesUtils.putLong(getActivity(), "alphy.user.follows.num", userInfoDetailsVo.getUser().getFollows());
                                    PreferencesUtils.putLong(getActivity(), "alphy.user.fans.num", userInfoDetailsVo.getUser().getFans());
                                    PreferencesUtils.putLong(getActivity(), "alphy.user.heats.num", userInfoDetailsVo.getUser().getHeats());
                                    PreferencesUtils.putString(getActivity(), "alphy.user.alphy.num", userInfoDetailsVo.getUser().getKing_code());

                                    friendsNumTv.setText(String.valueOf(userInfoDetailsVo.getUser().getFriends()));
                                    followsNumTv.setText(String.valueOf(userInfoDetailsVo.getUser().getFollows()));
                                    fansNumTv.setText(String.valueOf(userInfoDetailsVo.getUser().getFans()));
                                    heatsNumTv.setText(String.valueOf(userInfoDetailsVo.getUser().getHeats()));
                                }
                            }

                            // On failure nothing changes, so the views keep the stored values that
                            // updateUI put there.
                            @Override
                            public void onFailure(boolean isHasNet, String errorMessage) {
                            }
                        });
    }

    private void updateUI() {
        // Each count defaults to 0 when never stored. For example, a first launch shows 0 for all
        // four until a reply arrives.
        friendsNumTv.setText(String.valueOf(PreferencesUtils.getLong(getActivity(), "alphy.user.friends.num", 0L)));
        followsNumTv.setText(String.valueOf(PreferencesUtils.getLong(getActivity(), "alphy.user.follows.num", 0L)));
        fansNumTv.setText(String.valueOf(PreferencesUtils.getLong(getActivity(), "alphy.user.fans.num", 0L)));
        heatsNumTv.setText(String.valueOf(PreferencesUtils.getLong(getActivity(), "alphy.user.heats.num", 0L)));
    }

    /**
     * 通过url保存图片
     */
    private void loadByUrl(final String url) {
        // The task receives headerIv and the file below. The file name is built exactly as in
        // getHeaderPicPath, so an image kept there is found by the next setHeaderPic.
        AsyncImageTask task = new AsyncImageTask(headerIv);
        // The name is the MD5 of the whole URL plus the text from its last dot onward. For
        // example, a URL ending in head.png gives the MD5 followed by .png, inside the folder
        // FileManager.getDelPath returns for the current user id.
        File mFile = new File(FileManager.getDelPath(AppInfo.getUserId()),
                MD5Utils.getMD5(url) + url.substring(url
                        .lastIndexOf(".")));
        task.setmFile(mFile);
        task.execute(url);
    }

    /**
     * 获取已保存的头像文件
     */
    private File getHeaderPicPath(String url) {
        File mFile = new File(FileManager.getDelPath(AppInfo.getUserId()),
                MD5Utils.getMD5(url) + url.substring(url
                        .lastIndexOf(".")));
        // Returns null instead of a file that does not exist; setHeaderPic tests for that null to
        // choose between a local load and a download.
        if (!mFile.exists()) {
            mFile = null;
        }
        return mFile;
    }

    /**
     * 接收EventBus发送来的消息
     *
     * @param eventMsg msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(MessageEvent eventMsg) {
        // Event types are compared as ints, and an event matching none of the four is ignored.
        // Delivery is on the main thread, so the update methods can touch views directly.
        if (EventConstant.CHANGE_HEADER_SUCCESS_TAG == eventMsg.getType()) {
            //更新头像
            setHeaderPic();
        } else if (EventConstant.CHANGE_USER_NICK_SUCCESS_TAG == eventMsg.getType()) {
            //更新昵称
            updateNick();
        } else if (EventConstant.CHANGE_USER_SIGNATURE_SUCCESS_TAG == eventMsg.getType()) {
            //更新签名
            updateSign();
        } else if (EventConstant.CHANGE_SEX_CODE == eventMsg.getType()) {
            //更新性别
            updateSex();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
