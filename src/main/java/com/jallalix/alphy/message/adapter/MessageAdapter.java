/*
 * Shows a list of MessageVO.ItemMessageVO entries as message-category rows, each with an unread
 * badge beside the content text. It overrides getView itself, so the base initialize hook does not
 * fill these rows. Each row view is inflated once, its views are cached in a ViewHolder stored as
 * the view's tag, and the cached views are reused when the row is recycled. The icon and title
 * come from the row position rather than from the item, so only the first three positions get one.
 */
package com.jallalix.alphy.message.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.message.bean.MessageVO;
import com.jallalix.alphy.widget.BadgeView;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;

import java.util.List;

import timber.log.Timber;

public class MessageAdapter extends ParentBaseAdapter<MessageVO.ItemMessageVO> {
    public MessageAdapter(List<MessageVO.ItemMessageVO> list, int layoutId, Context context) {
        super(list, layoutId, context);
    }

    @Override
    public void initialize(ParentViewHolder holder, MessageVO.ItemMessageVO item, int position) {

    }

    /**
     * Caches a row's views, including a BadgeView attached to the content text, so a recycled row
     * skips findViewById and badge setup.
     */
    static class ViewHolder {
        TextView text;
        BadgeView badge;
        ImageView leftIv;
        TextView typeTv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Timber.e("position = " + position);
        ViewHolder holder;
        // A fresh row creates and attaches its badge once; a recycled row reads its holder back
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutId, null);
            holder = new ViewHolder();

            holder.text = convertView.findViewById(R.id.item_message_content_tv);
            holder.badge = new BadgeView(getContext());
            holder.badge.setTargetView(holder.text);
            holder.badge.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            holder.leftIv = convertView.findViewById(R.id.item_message_head_iv);
            holder.typeTv = convertView.findViewById(R.id.message_type_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a recycled row still carries the previous item's count.
        holder.badge.setBadgeCount(list.get(position).getNum());

        // Positions 0, 1 and 2 each get a fixed icon and title; at position 3 or later, a recycled
        // row keeps the icon and title it last showed.
        if (position == 0) {
            holder.leftIv.setImageResource(R.mipmap.hehuoren_icon);
            holder.typeTv.setText("城市合伙人小秘书");
        } else if (position == 1) {
            holder.leftIv.setImageResource(R.mipmap.guanfang_icon);
            holder.typeTv.setText("星辰官方");
        } else if (position == 2) {
            holder.leftIv.setImageResource(R.mipmap.dawangxiaoxi_icon);
            holder.typeTv.setText("大王系统消息");
        }
        return convertView;
    }
}
