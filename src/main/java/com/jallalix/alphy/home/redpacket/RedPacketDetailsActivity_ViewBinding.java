/*
 * Looks up the three views behind RedPacketDetailsActivity's @BindView fields and assigns them,
 * and unbind clears them again. The one-argument constructor searches the window's decor view, and
 * each findRequiredViewAsType call throws if the id is missing or the view has another type.
 */
package com.jallalix.alphy.home.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class RedPacketDetailsActivity_ViewBinding implements Unbinder {
  private RedPacketDetailsActivity target;

  @UiThread
  public RedPacketDetailsActivity_ViewBinding(RedPacketDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketDetailsActivity_ViewBinding(RedPacketDetailsActivity target, View source) {
    this.target = target;

    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.red_packet_count_down_tv, "field 'countDownTv'", TextView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.red_packet_details_vs, "field 'viewStub'", ViewStub.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.red_packet_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDetailsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownTv = null;
    target.viewStub = null;
    target.imageView = null;
  }
}
