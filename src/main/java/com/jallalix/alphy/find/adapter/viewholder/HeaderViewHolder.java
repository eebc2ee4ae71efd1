/*
 * Holder for the list header, which holds a banner and, only in the hot and nearby list, a
 * horizontally scrolling row of users.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jallalix.alphy.R;
import com.youth.banner.Banner;

/**
 * 热点和关注头部标题栏
 */

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public Banner banner;
    public LinearLayout userLL;
    public HorizontalScrollView hostUserSv;

    public HeaderViewHolder(View itemView, int viewType) {
        super(itemView);
        banner = itemView.findViewById(R.id.convenientBanner);
        // For any other viewType, for example FOLLOW_CIRCLE_TYPE (6), userLL and hostUserSv stay
        // null, so callers must check before using them.
        if (viewType == HotAndNearbyViewHolder.HOT_NEARBY_TYPE) {
            userLL = itemView.findViewById(R.id.hot_and_nearby_head_user_ll);
            hostUserSv = itemView.findViewById(R.id.hot_and_nearby_host_user_hsv);
        }
    }
}
