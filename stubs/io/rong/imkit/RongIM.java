// Stand-in for the IM SDK's RongIM (io.rong.imkit), which no registry serves: a plain chat service that keeps the
// current user, answers connect() through its callback, and opens a private chat through the conversation Uri
// (rong://<package>/conversation/private?targetId=...&title=...) that the manifest's ConversationActivity resolves.
// The chats opened this way are kept (in this process) as the conversation list, newest first.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private final List<Conversation> conversations = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    UserInfo user = INSTANCE.currentUserInfo;
                    callback.onSuccess(user != null ? user.getUserId() : token);
                }
            }
        });
        return INSTANCE;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        if (getConversation(targetId) == null) {
            conversations.add(0, new Conversation(Conversation.ConversationType.PRIVATE, targetId, title,
                    TextMessage.obtain(""), System.currentTimeMillis()));
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public Conversation getConversation(String targetId) {
        for (Conversation conversation : conversations) {
            if (conversation.getTargetId().equals(targetId)) {
                return conversation;
            }
        }
        return null;
    }

    public void getConversationList(final RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        final List<Conversation> result = new ArrayList<>(conversations);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Sends a text in the conversation: it becomes the latest message and the conversation moves
     * to the top of the list.
     */
    public void sendTextMessage(String targetId, String text) {
        Conversation conversation = getConversation(targetId);
        if (conversation != null) {
            conversation.setLatestMessage(TextMessage.obtain(text), System.currentTimeMillis());
            conversations.remove(conversation);
            conversations.add(0, conversation);
        }
    }
}
