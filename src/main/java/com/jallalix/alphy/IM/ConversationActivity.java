/*
 * A chat conversation screen that supplies its layout, configures the status bar and sets its
 * title bar text. The title comes from the launch Intent's data Uri; an absent Intent, absent Uri
 * or empty "title" parameter falls back to a fixed default title. The typing-title strings, type
 * constants and other fields are declared but not read in the code here.
 */
package com.jallalix.alphy.IM;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.pritenix.standard.component.Dialog.LoadingDialog;
import com.pritenix.standard.component.utils.StringUtils;

import io.rong.imlib.model.Conversation;

/**
 * 会话页面
 */
public class ConversationActivity extends ParentTitleActivity {

    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;

    private Handler mHandler;
    private SharedPreferences sp;
    private TextView tv_announce;
    private ImageView iv_arrow;
    private RelativeLayout layout_announce;
    private Button mRightButton;
    private String TAG = ConversationActivity.class.getSimpleName();
    private final String TextTypingTitle = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";

    private String title;
    private LoadingDialog mDialog;
    private boolean isFromPush = false;
    /**
     * 目标 Id
     */
    private String mTargetId;

    /**
     * 会话类型
     */
    private Conversation.ConversationType mConversationType;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is white with dark icons, and the content fits below the system windows.
        // keyboardEnable asks the bar library to keep the layout adjusted when the soft keyboard
        // opens.
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 标题取自启动 Uri 的 title 参数，没有时显示默认标题
        Intent intent = getIntent();


        // The assignment inside the condition stores the query value in the title field as a side
        // effect. It runs only when both Intent and data are non-null, so otherwise title stays
        // null. An empty value is stored but not shown.
        if (intent != null && intent.getData() != null
                && !StringUtils.isEmpty(title = intent.getData().getQueryParameter("title"))) {
            addTitleContent(title, null);
        } else {
            addTitleContent("聊天", null);
        }


    }


}
