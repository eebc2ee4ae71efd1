/*
 * Shares an invitation web page to WeChat through the Tencent OpenSDK. The link carries the stored
 * invite code and user name as URL-encoded query parameters. isFriend selects the chat scene with
 * one title and description, or the timeline scene with another. A logo resource becomes the
 * thumbnail bytes, and the request is sent after the app id is registered on a new API instance.
 */
package com.jallalix.alphy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.jallalix.alphy.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;

import java.util.UUID;

public class ShareUtils {
    public static void share(Context context, boolean isFriend) {
        WXWebpageObject webpage = new WXWebpageObject();

        // Missing preferences default to empty strings, which leave the code and name parameters
        // empty but still present.
        webpage.webpageUrl = "https://share.example/h5/register.html?" + "code=" + Uri.encode(PreferencesUtils.getString(context, "alphy.user.invite.code", "")) + "&name=" + Uri.encode(PreferencesUtils.getString(context, "alphy.login.userName", "")) ;
        WXMediaMessage msg = new WXMediaMessage(webpage);


        msg.title = isFriend ? "去中心化的区块链价值社交个人经济体变现平台" : "区块链价值社交+个人经济体变现平台MAKE MONEY 王悦天天帮你赚钱";
        msg.description = isFriend ? "天天帮你赚钱！放大你的价值！悦人悦己，成就王者！" : "区块链价值社交+个人经济体变现平台MAKE MONEY 王悦天天帮你赚钱";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_share_icon);
        msg.thumbData = CommonUtils.loadBitmap2byte(thumb);//缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A random UUID plus the current millis gives each share its own transaction id.
        req.transaction = UUID.randomUUID().toString() + String.valueOf(System.currentTimeMillis()) + "webpage";
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }
}
