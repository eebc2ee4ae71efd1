/*
 * Binds MyFragment's header fields from the given root and sends twelve click targets through one
 * loop into onClick. There is no one-argument constructor, so the caller must supply the root
 * view. clickViews remembers the views with listeners in id order so unbind can detach them; a
 * second unbind throws.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.CircleImageView;

/**
 * Binds MyFragment's header views and menu clicks by id; unbind clears them.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Filled once per id in the constructor's loop. unbind iterates it, which works only after the
   * constructor has completed.
   */
  private View[] clickViews;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The head image is looked up here only for the field; its click listener is set later by the
    // loop, because its id is also in the ids list.
    view = Utils.findRequiredView(source, R.id.my_user_head_iv, "field 'headerIv' and method 'onClick'");
    target.headerIv = Utils.castView(view, R.id.my_user_head_iv, "field 'headerIv'", CircleImageView.class);
    target.friendsNumTv = Utils.findRequiredViewAsType(source, R.id.my_user_friends_num_tv, "field 'friendsNumTv'", TextView.class);
    target.followsNumTv = Utils.findRequiredViewAsType(source, R.id.my_user_follows_num_tv, "field 'followsNumTv'", TextView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.my_user_fans_num_tv, "field 'fansNumTv'", TextView.class);
    target.heatsNumTv = Utils.findRequiredViewAsType(source, R.id.my_user_heats_num_tv, "field 'heatsNumTv'", TextView.class);
    target.userNickTv = Utils.findRequiredViewAsType(source, R.id.my_user_nick_name_tv, "field 'userNickTv'", TextView.class);
    target.userSignatureTv = Utils.findRequiredViewAsType(source, R.id.my_user_sign_tv, "field 'userSignatureTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.my_user_sex_iv, "field 'sexIv'", ImageView.class);

    // Every id of the @OnClick list forwards to the same method.
    int[] ids = {R.id.my_wallet_tv, R.id.my_collect_tv, R.id.my_play_sour_look_tv, R.id.my_public_tv,
        R.id.my_red_packet_look_tv, R.id.my_recommend_friend_tv, R.id.my_setting_tv, R.id.my_user_head_iv,
        R.id.my_user_friends_ll, R.id.my_user_follows_ll, R.id.my_user_fans_ll, R.id.my_look_personal_center_iv};
    // The array length follows ids, so adding an id to the list is enough to bind its click and
    // have unbind clear it.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      view = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i] = view;
      // A new debounced listener is made for each view and passes on the clicked view, so onClick
      // receives the view itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.friendsNumTv = null;
    target.followsNumTv = null;
    target.fansNumTv = null;
    target.heatsNumTv = null;
    target.userNickTv = null;
    target.userSignatureTv = null;
    target.sexIv = null;

    // Walks clickViews in the same id order used to fill it, removing every listener before the
    // array is dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
