/*
 * Holder for red packet posts that inflates a red packet body into the shared stub and keeps
 * references to its avatar, name, message and open button.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.RoundImageView;

/**
 * 红包viewholder
 */

public class RedPacketViewHolder extends HotAndNearbyViewHolder {

    public ImageView openIv;
    /**
     * This RoundImageView field hides the inherited headIv, which is still looked up separately
     * from the common layout.
     */
    public RoundImageView headIv;
    public TextView userNameTv;
    public TextView redPacketContentTv;

    public RedPacketViewHolder(View itemView, int type) {
        // The content kind is fixed to TYPE_RED_PACKET, and only the list layout type is
        // forwarded.
        super(itemView, TYPE_RED_PACKET, type);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        //引入新的布局
        viewStub.setLayoutResource(R.layout.viewstub_redbacketbody);
        // A ViewStub removes itself when inflated, so this works once per item view. The lookups
        // below search the inflated body, not the whole item.
        View view = viewStub.inflate();
        headIv = view.findViewById(R.id.iv_avatar);
        userNameTv = view.findViewById(R.id.tv_user_name);
        redPacketContentTv = view.findViewById(R.id.tv_msg);
        openIv = view.findViewById(R.id.iv_open);
    }
}
