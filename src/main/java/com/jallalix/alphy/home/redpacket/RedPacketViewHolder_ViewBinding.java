/*
 * Wires a RedPacketViewHolder to its layout. The constructor looks up seven views under the given
 * root and stores them in the holder's fields. It also points the clicks of the open, look-details
 * and close views at the holder's single onClick. unbind undoes this, and a second call throws.
 */
package com.jallalix.alphy.home.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class RedPacketViewHolder_ViewBinding implements Unbinder {
  private RedPacketViewHolder target;

  /**
   * The three clickable views are kept here, apart from the holder's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View openIvView;
  private View lookDetailsTvView;
  private View closeIvView;

  @UiThread
  public RedPacketViewHolder_ViewBinding(final RedPacketViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the given text,
    // if the id is missing or the view has another type. A layout change therefore fails here
    // rather than later with a null.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'mIvOpen' and method 'onClick'");
    target.mIvOpen = Utils.castView(view, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    openIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once after a
    // click, so a fast double tap on open calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRedPackType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvRedPackType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'mTvLookDetails' and method 'onClick'");
    target.mTvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'mTvLookDetails'", TextView.class);
    lookDetailsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvMsg = null;
    target.mIvOpen = null;
    target.mTvRedPackType = null;
    target.mTvLookDetails = null;
    target.mIvClose = null;

    openIvView.setOnClickListener(null);
    openIvView = null;
    lookDetailsTvView.setOnClickListener(null);
    lookDetailsTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
