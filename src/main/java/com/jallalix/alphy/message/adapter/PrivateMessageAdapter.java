/*
 * Lists IM conversations, one row each, showing the sender's name, the latest message text, its
 * sent time formatted by DateUtil, and an unread-count badge. When a portrait URL is present,
 * Picasso also loads an avatar into the row. All binding happens in initialize, which
 * ParentBaseAdapter calls for each row with the matching Conversation.
 */
package com.jallalix.alphy.message.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.BadgeView;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.utils.DateUtil;
import com.pritenix.standard.component.utils.StringUtils;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class PrivateMessageAdapter extends ParentBaseAdapter<Conversation> {
    public PrivateMessageAdapter(List<Conversation> list, int layoutId, Context context) {
        super(list, layoutId, context);
    }

    @Override
    public void initialize(ParentViewHolder holder, Conversation item, int position) {
        TextView textView = holder.getView(R.id.item_message_content_tv);
        // A new BadgeView is created on each bind and attached to the content text with zero
        // margins, showing getUnreadMessageCount.
        BadgeView badgeView = new BadgeView(getContext());
        badgeView.setBadgeCount(item.getUnreadMessageCount());
        badgeView.setTargetView(textView);
        badgeView.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        badgeView.setBadgeMargin(0, 0, 0, 0);
        // encode() is the message's serialized form; a text message shows its text.
        textView.setText(item.getLatestMessage() instanceof TextMessage ? ((TextMessage) item.getLatestMessage()).getContent() : "");
        // getSentTime is passed to java.util.Date, which reads it as milliseconds since the epoch.
        holder.setText(R.id.item_message_time_tv, DateUtil.formatTime(new Date(item.getSentTime())));

        //用户昵称和头像

        holder.setText(R.id.message_type_tv, item.getSenderUserName());
        // With no portrait URL, the image view is neither loaded nor cleared.
        if (!StringUtils.isEmpty(item.getPortraitUrl())) {
            Picasso.with(getContext()).load(item.getPortraitUrl()).into((ImageView) holder.getView(R.id.item_message_head_iv));
        }

        // Logs the sender name and the latest message's encoded bytes, turned into a String with
        // the platform default charset.
        Timber.tag("TRACE").e("USERNAME=" + item.getSenderUserName() + "  ===" + (new String(item.getLatestMessage().encode())));

    }

    static class ViewHolder {
        TextView text;
        BadgeView badge;
        ImageView leftIv;
        TextView typeTv;
    }

}
