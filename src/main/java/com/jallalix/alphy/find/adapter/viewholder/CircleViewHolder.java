/*
 * Base view holder for a circle post list item that looks up the widgets every post shares and
 * leaves the type-specific body to subclasses. The constructor records the post type, then hands
 * the layout's ViewStub to the abstract initSubView so a subclass can inflate its own body. Only
 * after that does it look up the common widgets from the item view. Each holder also builds its
 * own SnsPopupWindow from the item view's context.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.ExpandTextView;
import com.jallalix.alphy.widget.SnsPopupWindow;

/**
 * 圈子ViewHolder
 */

public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_URL = 1;// 网页链接
    public static final int TYPE_IMAGE = 2;// 图片消息
    public static final int TYPE_VIDEO = 3;// 视频消息
    public static final int TYPE_RED_PACKET = 4;// 红包

    /**
     * Post type passed to the constructor, one of the TYPE_ constants above; it is assigned before
     * initSubView runs, so subclasses can already read it there.
     */
    public int viewType;

    /**
     * 公共控件
     */
    public ImageView headIv;
    public TextView nameTv;
    public ExpandTextView contentTv;

    public TextView urlTipTv;
    public TextView timeTv;
    public TextView deleteBtn;
    public TextView assistTv;// 赞显示的文字
    public TextView assistNumTv;

    public SnsPopupWindow snsPopupWindow;// 评论框

    public ImageView sexIv;// 性别显示
    public TextView typeTv;// 类型显示
    public TextView addressTv;// 地址显示
    public TextView seeNumTv;// 浏览量显示
    public TextView msgNumTv;// 评论数显示
    public ImageView reportIv;// 举报icon

    public CircleViewHolder(View itemView, int type) {
        super(itemView);
        this.viewType = type;

        // The stub must exist in the item layout under this id, because it is handed to the
        // subclass as is.
        ViewStub viewStub = itemView.findViewById(R.id.hot_and_nearby_viewStub);
        // This runs inside the superclass constructor, before any subclass field initializers, so
        // a subclass field given an initializer would be reset after initSubView assigned it.
        initSubView(type, viewStub);

        headIv = itemView.findViewById(R.id.hot_and_nearby_headIv);
        nameTv = itemView.findViewById(R.id.hot_and_nearby_nameTv);
        contentTv = itemView.findViewById(R.id.hot_and_nearby_contentTv);
        urlTipTv = itemView.findViewById(R.id.hot_and_nearby_urlTipTv);
        timeTv = itemView.findViewById(R.id.hot_and_nearby_time_sign_tv);
        deleteBtn = itemView.findViewById(R.id.hot_and_nearby_deleteBtn);
        assistTv = itemView.findViewById(R.id.hot_and_nearby_zan_tv);

        reportIv = itemView.findViewById(R.id.hot_and_nearby_report_iv);
        sexIv = itemView.findViewById(R.id.hot_and_nearby_sex_iv);
        typeTv = itemView.findViewById(R.id.hot_and_nearby_type_tv);
        addressTv = itemView.findViewById(R.id.hot_and_nearby_address_tv);

        // A new popup is created per holder rather than shared, so each recycled row keeps its own
        // instance.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());
        seeNumTv = itemView.findViewById(R.id.hot_and_nearby_see_tv);
        msgNumTv = itemView.findViewById(R.id.hot_and_nearby_comment_tv);
    }

    public abstract void initSubView(int viewType, ViewStub viewStub);

}
