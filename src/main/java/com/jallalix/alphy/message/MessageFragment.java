/*
 * Builds the message tab from two ListViews: a fixed three-row list and a private-conversation
 * list backed by conversationList. requestConversationList fills that list from RongIM, then
 * refreshes the adapter and the empty hint. onResume and onHiddenChanged call it whenever the tab
 * becomes visible. The item click reads the same list to open a private chat.
 */
package com.jallalix.alphy.message;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jallalix.alphy.BaseFragment;
import com.jallalix.alphy.R;
import com.jallalix.alphy.message.adapter.MessageAdapter;
import com.jallalix.alphy.message.adapter.PrivateMessageAdapter;
import com.jallalix.alphy.message.bean.MessageVO;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息分栏：上面三行固定的通知（合伙人小秘书、官方、系统消息），下面是私信会话列表。
 * The three rows show their unread counts as badges; no request in the app answers those counts,
 * so they stay at 0. The conversations come from the IM service each time the tab shows.
 */
public class MessageFragment extends BaseFragment {

    /**
     * The adapter, the click listener and the request callback all share this list. It is cleared
     * and refilled in place, so the adapter keeps seeing the same list object.
     */
    private List<Conversation> conversationList = new ArrayList<>();
    private PrivateMessageAdapter privateMessageAdapter;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        List<MessageVO.ItemMessageVO> headList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            headList.add(new MessageVO.ItemMessageVO(0));
        }
        ((ListView) view.findViewById(R.id.head_message_lv)).setAdapter(new MessageAdapter(headList, R.layout.item_message, getActivity()));

        ListView privateLv = view.findViewById(R.id.private_message_lv);
        emptyView = view.findViewById(R.id.private_message_empty_tv);
        privateMessageAdapter = new PrivateMessageAdapter(conversationList, R.layout.item_message, getActivity());
        privateLv.setAdapter(privateMessageAdapter);
        privateLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes conversationList directly; this matches the rows because the
                // adapter was given this same list.
                Conversation conversation = conversationList.get(position);
                RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(), conversation.getConversationTitle());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through show/hide still gets onResume, so the check skips loading for
        // a tab the user isn't looking at; onHiddenChanged covers switching back to it.
        if (!isHidden()) {
            requestConversationList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestConversationList();
        }
    }

    private void requestConversationList() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // When isDestory is set the answer is dropped, so no views are touched.
                if (isDestory) {
                    return;
                }
                conversationList.clear();
                // A null answer is treated like an empty one: the list stays cleared and the empty
                // hint shows.
                if (conversations != null) {
                    conversationList.addAll(conversations);
                }
                privateMessageAdapter.notifyDataSetChanged();
                emptyView.setVisibility(conversationList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            // Errors are ignored, so the list and the empty hint keep whatever the last successful
            // call left.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
