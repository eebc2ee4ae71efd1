/*
 * Holds the child views of one published-post row, found once when the holder is built so binds
 * can reach them through public fields. PublicListAdapter both hides and fills these views, so
 * each id looked up here must exist in the inflated row layout or that field is null.
 */
package com.jallalix.alphy.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;

public class PublicListBaseViewHolder extends RecyclerView.ViewHolder {
    public static final int MY_PUBLIC_LIST_TYPE = 1;
    public TextView timeTv;
    public TextView contentTv;
    public TextView locationTv;
    public ImageView firstIv;
    public TextView typeTv;
    public LinearLayout bodyLL;
    /**
     * Divider shown only above a row that starts a new date.
     */
    public View cuttingLine;
    public RelativeLayout rightBodyRl;

    public PublicListBaseViewHolder(View itemView, int type) {
        super(itemView);
        timeTv = itemView.findViewById(R.id.public_list_item_time_tv);
        contentTv = itemView.findViewById(R.id.public_list_item_content_tv);
        locationTv = itemView.findViewById(R.id.public_list_item_location_tv);
        firstIv = itemView.findViewById(R.id.public_list_item_first_iv);
        typeTv = itemView.findViewById(R.id.public_list_item_type_tv);
        bodyLL = itemView.findViewById(R.id.public_list_item_body_ll);
        cuttingLine = itemView.findViewById(R.id.item_list_divider_view);
        rightBodyRl = itemView.findViewById(R.id.public_list_item_right_body_rl);
    }
}
