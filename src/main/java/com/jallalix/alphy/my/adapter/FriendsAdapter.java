/*
 * Binds friend rows: nick name, signature, avatar and a right-hand action icon. A blank nick name
 * or signature shows as empty text. A missing avatar falls back to a default head image, and
 * tapping the avatar opens PersonalCenterActivity for that user. The page value set at
 * construction decides, for every row, whether the right icon appears and which image it uses.
 * Taps on that icon go to an optional listener, which does the actual follow or cancel work.
 */
package com.jallalix.alphy.my.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.alphy.R;
import com.jallalix.alphy.my.PersonalCenterActivity;
import com.jallalix.alphy.my.bean.FriendsVo;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.StringUtils;

import java.util.List;

/**
 * 描述：好友列表适配器
 */

public class FriendsAdapter extends BaseQuickAdapter<FriendsVo.ItemFriendsVo,BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so every row shares the same right-button mode.
     */
    private int page;
    private OnFollowOrCancelListener mOnFollowOrCancelListener;

    public FriendsAdapter(int layoutResId, @Nullable List<FriendsVo.ItemFriendsVo> data,
                          int page,OnFollowOrCancelListener onFollowOrCancelListener) {
        super(layoutResId, data);
        this.page = page;
        mOnFollowOrCancelListener = onFollowOrCancelListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendsVo.ItemFriendsVo item) {

        // page：0 不显示右侧按钮，1 关注（取消关注），2 粉丝
        helper.setText(R.id.item_friends_nick_name_tv,StringUtils.isEmpty(item.getNick_name()) ? "" : item.getNick_name());
        helper.setText(R.id.item_friends_sign_tv,StringUtils.isEmpty(item.getSign()) ? "" : item.getSign());
        // A blank avatar URL loads the bundled default head icon instead of a remote image.
        if (StringUtils.isEmpty(item.getAvatar())){
            Picasso.with(mContext)
                    .load(R.mipmap.user_default_head_icon)
                    .into((ImageView) helper.getView(R.id.item_friends_heads_iv));
        }else{
            Picasso.with(mContext)
                    .load(item.getAvatar())
                    .into((ImageView) helper.getView(R.id.item_friends_heads_iv));
        }

        // Opens the user's personal center with their user id and nick name.
        helper.getView(R.id.item_friends_heads_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(mContext, PersonalCenterActivity.class,
                        PersonalCenterActivity.getBundle(item.getUser_id(),item.getNick_name()));
            }
        });

        // On page 0 the icon is hidden and gets no click listener.
        if (page == 0){
            helper.getView(R.id.item_friends_right_iv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_friends_right_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_friends_right_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnFollowOrCancelListener != null){
                        // isFan is true only on page 2; page 1 passes false. The listener is
                        // optional, so a null one makes the tap do nothing.
                        mOnFollowOrCancelListener.onFollowCancel(page == 2,item);
                    }
                }
            });
            // Page 1 shows the unfollow icon; any other non-zero page, including 2, shows the add
            // icon.
            if (page == 1) {
                ((ImageView) helper.getView(R.id.item_friends_right_iv)).setImageResource(R.mipmap.guanzhu_quxiaoguanzhu_icon);
            }else{
                ((ImageView) helper.getView(R.id.item_friends_right_iv)).setImageResource(R.mipmap.fensi_tianjia_icon);
            }
        }


    }

    /**
     * Callback for the right-hand icon: it receives whether the row came from the fans page and
     * the tapped friend.
     */
    public interface OnFollowOrCancelListener{
        void onFollowCancel(boolean isFan,FriendsVo.ItemFriendsVo vo);
    }


}
