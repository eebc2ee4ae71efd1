/*
 * Shows the user's stored invite code and shares a registration link that carries that code and
 * the user name to a WeChat chat or to the timeline. The invite code, user name and partner flag
 * all come from preferences. The partner flag sets the label of the partner button on each resume
 * and is passed to the partner screen. share builds a web page message, wraps it in a request
 * whose scene depends on which button was tapped, and sends it through a newly created API handle
 * after registering the app id.
 */
package com.jallalix.alphy.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;

import java.util.UUID;

/**
 * @describe：推荐好友
 */
public class RecommendFriendActivity extends ParentTitleActivity {

    @BindView(R.id.recommend_friend_invite_code_tv)
    TextView inviteCodeTv;
    @BindView(R.id.recommend_friend_apply_for_partner_id)
    TextView applyPartnerTv;

    /**
     * Rebuilt on every share call and read nowhere else, so it never carries state between taps.
     */
    private WXWebpageObject webpage;
    /**
     * A new handle is created and assigned on each share rather than once for the activity.
     */
    private IWXAPI iwxapi;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("推荐好友",null);

        // An empty string is used when no invite code has been stored, which leaves the view
        // blank.
        inviteCodeTv.setText(PreferencesUtils.getString(this,"alphy.user.invite.code",""));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_recommend_friend;
    }

    /**
     * One handler serves four views; the two share buttons differ only in the flag passed to
     * share, true for a chat session and false for the timeline.
     */
    @OnClick({R.id.recommend_weixin_friend_tv,R.id.recommend_friend_circle_tv,R.id.recommend_qr_code_tv,R.id.recommend_friend_apply_for_partner_id})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.recommend_weixin_friend_tv:
                share(true);
                break;
            case R.id.recommend_friend_circle_tv:
                share(false);
                break;
            case R.id.recommend_qr_code_tv:
                ActivityUtils.startActivity(this,ExpandQRCodeActivity.class,null);
                break;
            case R.id.recommend_friend_apply_for_partner_id:
                // The partner flag is read when the button is tapped, so the partner screen gets
                // the stored value at that moment, or false if none is stored.
                ActivityUtils.startActivity(this, ApplyForPartnerActivity.class,
                        ApplyForPartnerActivity.getBundle(PreferencesUtils.getBoolean(this,"is.user.partner",false)));
                break;
        }
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so a partner flag changed on another screen
        // relabels the button without recreating the activity.
        super.onResume();
        //判断是否为合伙人
        if(PreferencesUtils.getBoolean(this,"is.user.partner",false)){
            applyPartnerTv.setText("城市合伙人系统");
        }else{
            applyPartnerTv.setText("申请城市合伙人");
        }
    }

    /**
     * 分享
     * @param isFriend
     */
    private void share(boolean isFriend) {
        webpage = new WXWebpageObject();
        // Both query values come from preferences and fall back to empty strings, so the link is
        // still built when no invite code or user name is stored.
        // Each value is URL-encoded, so a name with a space, & or # stays whole.
        webpage.webpageUrl = "https://share.example/h5/register.html" +"?code="+ Uri.encode(PreferencesUtils.getString(this,"alphy.user.invite.code",""))+"&name="+Uri.encode(PreferencesUtils.getString(this,"alphy.login.userName",""));
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The chat-session share has its own title and description, while the timeline share uses
        // one text for both.
        msg.title = isFriend ? "去中心化的区块链价值社交个人经济体变现平台"
                : "区块链价值社交+个人经济体变现平台MAKE MONEY 星辰天天帮你赚钱";
        msg.description =  isFriend ? "天天帮你赚钱！放大你的价值！悦人悦己，成就王者！"
                : "区块链价值社交+个人经济体变现平台MAKE MONEY 星辰天天帮你赚钱";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_share_icon);
        // The logo resource is decoded and then converted to bytes to serve as the message
        // thumbnail.
        msg.thumbData = CommonUtils.loadBitmap2byte(thumb);

        //构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag joins a random UUID, the current time in milliseconds and a type
        // suffix, so each request gets its own tag.
        req.transaction = UUID.randomUUID().toString() + String.valueOf(System.currentTimeMillis()) + "webpage";
        req.message = msg;
        // WXSceneSession sends to a chat, and WXSceneTimeline posts to the user's moments feed.
        req.scene = isFriend ?  SendMessageToWX.Req.WXSceneSession
                :  SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        iwxapi = WXAPIFactory.createWXAPI(getApplication(), null);
        // The app id is registered on this handle before sendReq is called on the same handle.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        iwxapi.sendReq(req);
    }

}
