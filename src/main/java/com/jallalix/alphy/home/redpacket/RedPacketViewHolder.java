/*
 * Drives the views of a red-packet dialog for one ItemRedPacketVO. setData fills the avatar, name
 * and message and resets the dialog to its unopened state. setGetEndUI switches it to the "all
 * taken" state. Taps on open, close and look-details go to an optional
 * OnRedPacketDialogClickListener, along with the current entity. Tapping open also starts an
 * endless Y-axis spin of the open button. The constructor must run first, because it binds every
 * view field.
 */
package com.jallalix.alphy.home.redpacket;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.utils.StringUtils;

public class RedPacketViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.tv_type)
    TextView mTvRedPackType;
    @BindView(R.id.tv_look_details)
    TextView mTvLookDetails;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    private Context mContext;

    /**
     * Optional listener. Every callback checks it for null, so without a listener a click only
     * starts or stops the spin.
     */
    private OnRedPacketDialogClickListener mListener;

    /**
     * Holds the spin animator so that stopAnim can end it; it stays null until open is first
     * tapped.
     */
    private ObjectAnimator oa;
    /**
     * Used only as a running flag. startAnim sets it and stopAnim clears it, and onClick starts
     * the spin and notifies the listener only while it is null.
     */
    private FrameAnimation mFrameAnimation;
    /**
     * The last value passed to setData, possibly null. It is handed as is to onOpenClick and
     * onLookDetails.
     */
    private ItemRedPacketVO entity;
    private int[] mImgResIds = {
            R.mipmap.icon_open_red_packet1, R.mipmap.icon_open_red_packet2, R.mipmap.icon_open_red_packet3
            , R.mipmap.icon_open_red_packet4, R.mipmap.icon_open_red_packet5, R.mipmap.icon_open_red_packet6
            , R.mipmap.icon_open_red_packet7, R.mipmap.icon_open_red_packet7, R.mipmap.icon_open_red_packet8
            , R.mipmap.icon_open_red_packet9, R.mipmap.icon_open_red_packet4, R.mipmap.icon_open_red_packet10
            , R.mipmap.icon_open_red_packet11};

    public RedPacketViewHolder(Context context, View view) {
        mContext = context;
        // Fills the @BindView fields and attaches onClick to the three clickable views. Without
        // this call every view field stays null.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_open, R.id.iv_close,R.id.tv_look_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open:
                // A second tap while the spin is running neither restarts the animator nor fires
                // onOpenClick again.
                if (mFrameAnimation == null) {
                    startAnim();
                    if (mListener != null) {
                        mListener.onOpenClick(entity);
                    }
                }
                break;
            case R.id.iv_close:
                // Stops the spin even when no listener is set, and clears the running flag so open
                // can be tapped again.
                stopAnim();
                if (mListener != null) {
                    mListener.onCloseClick();
                }
                break;
            case R.id.tv_look_details:
                if (mListener != null) {
                    mListener.onLookDetails(entity);
                }
                break;
        }
    }


    public void setData(ItemRedPacketVO entity) {
        this.entity = entity;
        // Visibility is reset first, so a holder reused after setGetEndUI shows the open button
        // again.
        setInitUI();
        if (entity != null) {
            if (!StringUtils.isBlank(entity.getAvatar())) {
                // Picasso loads the image asynchronously. The default head icon shows while it
                // loads and if it fails, and the result is centre-cropped to a 48dp square.
                Picasso.with(mContext)
                        .load(entity.getAvatar())
                        .placeholder(R.mipmap.user_default_head_icon)
                        .centerCrop()
                        .resizeDimen(R.dimen.height_48_dp, R.dimen.height_48_dp)
                        .error(R.mipmap.user_default_head_icon)
                        .into(mIvAvatar);
            } else {
                mIvAvatar.setImageResource(R.mipmap.user_default_head_icon);
            }
            mTvName.setText(entity.getNickName());
            mTvMsg.setText(entity.getContent());
        } else {
            // A null entity clears the texts, so the previous packet's data is not left showing.
            mTvName.setText("");
            mTvMsg.setText("");
            mIvAvatar.setImageResource(R.mipmap.user_default_head_icon);
        }

    }

    public void setInitUI() {
        mTvRedPackType.setVisibility(View.VISIBLE);
        mTvLookDetails.setVisibility(View.GONE);
        mIvOpen.setVisibility(View.VISIBLE);
    }

    public void setGetEndUI() {
        mTvRedPackType.setVisibility(View.INVISIBLE);
        mTvLookDetails.setVisibility(View.VISIBLE);
        mIvOpen.setVisibility(View.GONE);
        // Replaces the message that setData wrote with a fixed notice. A later setData call
        // restores both the views and the message.
        mTvMsg.setText("来晚了，红包抢完了");
    }

    public void startAnim() {
        // Keyframes run from 0 to 360 degrees over 1500 ms with linear timing, so the button makes
        // one full turn every 1.5 s at constant speed until stopAnim.
        oa = ObjectAnimator.ofFloat(mIvOpen, "rotationY", 0.0f, 90, 180, 270, 360);
        oa.setDuration(1500);// 动画持续时间
        oa.setRepeatCount(ValueAnimator.INFINITE);// 动画重复次数，这里-1代表无限
        oa.setInterpolator(new LinearInterpolator());//LinearInterpolator为匀速效果,Accelerateinterpolator为加速效果,DecelerateInterpolator为减速效果
        oa.start();
        mFrameAnimation = new FrameAnimation();
    }

    public void stopAnim() {
        // The animator is null if open was never tapped, for example when close is pressed first.
        if (oa != null) {
            oa.end();
        }
        mIvOpen.clearAnimation();
        mFrameAnimation = null;
    }

    /**
     * Can be set at any time, because each click reads the field at the moment it happens.
     */
    public void setOnRedPacketDialogClickListener(OnRedPacketDialogClickListener listener) {
        this.mListener = listener;
    }

}
