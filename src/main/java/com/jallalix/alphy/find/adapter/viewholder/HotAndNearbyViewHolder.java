/*
 * Base view holder for posts in both the hot and nearby list and the followed circle list. It
 * takes two numbers: viewType is the post content kind and goes to the abstract initSubView, which
 * inflates a type-specific body into the shared ViewStub; type is the list layout and decides
 * which set of widgets is looked up. Lookups for the other list are skipped, so those fields stay
 * null. A subclass passes its own content constant and forwards the list type.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.CommentListView;
import com.jallalix.alphy.widget.ExpandTextView;
import com.jallalix.alphy.widget.NewFlowLayout;

/**
 * 圈子ViewHolder
 */

public abstract class HotAndNearbyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Post content kinds, passed as viewType.
     */
    public static final int TYPE_URL = 1;// 网页链接
    public static final int TYPE_IMAGE = 2;// 图片消息
    public static final int TYPE_VIDEO = 3;// 视频消息
    public static final int TYPE_RED_PACKET = 4;// 红包
    /**
     * List layout kinds, passed as type. They use values after the content kinds, so the two sets
     * do not overlap.
     */
    public static final int HOT_NEARBY_TYPE = 5;// 热点和附近type
    public static final int FOLLOW_CIRCLE_TYPE = 6;// 关注圈子type
    public static final int TYPE_COMMON = 7;// 通用

    /**
     * Content kind from the constructor; it is assigned before initSubView, so subclasses can read
     * it there.
     */
    public int viewType;

    /**
     * 公共控件
     */
    public LinearLayout wholeLL;// 背景颜色
    public ImageView headIv;// 头像
    public TextView nameTv;// 名字
    public ExpandTextView contentTv;// 正文部分显示
    public TextView titleTv;// 标题文案
    public TextView signTv;// 注释
    public TextView deleteBtn;// 删除
    public ImageView sexIv;// 性别显示
    public TextView typeTv;// 类型显示
    public TextView addressTv;// 地址显示
    public ImageView reportIv;// 举报icon
    public TextView priceTv;// 价格
    public ImageView likeIv;// 兴趣icon

    /**
     * The fields from here to reportIv below are only set when type is HOT_NEARBY_TYPE.
     */
    public TextView assistNumTv;// 赞显示的文字
    public TextView seeNumTv;// 浏览量显示
    public TextView msgNumTv;// 评论数显示

    /**
     * This group of fields is only set when type is anything other than HOT_NEARBY_TYPE.
     */
    public NewFlowLayout likesFl;// 点赞部分显示
    public CommentListView commentListView;// 评论部分显示
    public TextView addTimeTv;
    public ImageView commentIv;
    public ImageView playTourIv;
    public LinearLayout likesBodyLL;
    public LinearLayout commentBodyLL;
    public View lineView;

    /**
     * viewType selects the inflated body, while type selects the list-specific widgets. For
     * example, a red packet holder built with type 6 gets viewType 4 and has commentListView set,
     * while seeNumTv stays null.
     */
    public HotAndNearbyViewHolder(View itemView, int viewType, int type) {
        super(itemView);
        this.viewType = viewType;

        ViewStub viewStub = itemView.findViewById(R.id.hot_and_nearby_viewStub);
        // The subclass body is inflated first, inside this superclass constructor, and subclass
        // field initializers run only afterwards. Subclass fields assigned in initSubView must
        // therefore have no initializer.
        initSubView(viewType, viewStub);

        // 公共部分
        wholeLL = itemView.findViewById(R.id.hot_and_nearby_whole_ll);
        headIv = itemView.findViewById(R.id.hot_and_nearby_headIv);
        nameTv = itemView.findViewById(R.id.hot_and_nearby_nameTv);
        contentTv = itemView.findViewById(R.id.hot_and_nearby_contentTv);
        titleTv = itemView.findViewById(R.id.hot_and_nearby_urlTipTv);
        signTv = itemView.findViewById(R.id.hot_and_nearby_time_sign_tv);
        deleteBtn = itemView.findViewById(R.id.hot_and_nearby_deleteBtn);
        typeTv = itemView.findViewById(R.id.hot_and_nearby_type_tv);
        addressTv = itemView.findViewById(R.id.hot_and_nearby_address_tv);
        priceTv = itemView.findViewById(R.id.hot_and_nearby_money_tv);
        likeIv = itemView.findViewById(R.id.hot_and_nearby_like_iv);

        // The check is an exact match on 5, so any other value, not only FOLLOW_CIRCLE_TYPE, takes
        // the follow-circle branch.
        if (type == HOT_NEARBY_TYPE) {
            seeNumTv = itemView.findViewById(R.id.hot_and_nearby_see_tv);
            msgNumTv = itemView.findViewById(R.id.hot_and_nearby_comment_tv);
            assistNumTv = itemView.findViewById(R.id.hot_and_nearby_zan_tv);
            reportIv = itemView.findViewById(R.id.hot_and_nearby_report_iv);
            sexIv = itemView.findViewById(R.id.hot_and_nearby_sex_iv);
        } else {
            likesFl = itemView.findViewById(R.id.hot_and_nearby_likes_user_fl);
            commentListView = itemView.findViewById(R.id.hot_and_nearby_comment_lv);
            addTimeTv = itemView.findViewById(R.id.hot_and_nearby_time_tv);
            commentIv = itemView.findViewById(R.id.hot_and_nearby_comment_iv);
            playTourIv = itemView.findViewById(R.id.hot_and_nearby_play_tour_iv);
            // 点赞列表部分视图
            likesBodyLL = itemView.findViewById(R.id.follow_circle_item_likes_body);
            // 评论部分视图
            commentBodyLL = itemView.findViewById(R.id.follow_circle_item_commend_body);
            // 点赞和评论之间的横线
            lineView = itemView.findViewById(R.id.follow_circle_item_likes_below_line);
        }
    }

    public abstract void initSubView(int viewType, ViewStub viewStub);

}
