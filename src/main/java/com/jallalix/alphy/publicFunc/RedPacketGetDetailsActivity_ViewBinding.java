/*
 * Connects RedPacketGetDetailsActivity's seven annotated view fields to views in its layout and
 * clears them again on unbind. Construction looks up each view by id under a root view. Unbind
 * nulls every field and can run only once.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritenix.standard.widget.CircleImageView;

public class RedPacketGetDetailsActivity_ViewBinding implements Unbinder {
  private RedPacketGetDetailsActivity target;

  @UiThread
  public RedPacketGetDetailsActivity_ViewBinding(RedPacketGetDetailsActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketGetDetailsActivity_ViewBinding(RedPacketGetDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is absent or the view
    // is of another type.
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.red_packet_get_details_tv, "field 'detailsTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.red_packet_send_user_head_iv, "field 'headIv'", CircleImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.red_packet_send_user_nick_tv, "field 'nickTv'", TextView.class);
    target.caseTv = Utils.findRequiredViewAsType(source, R.id.red_packet_get_details_case_tv, "field 'caseTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.red_packet_details_get_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.red_packet_details_get_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.red_packet_get_details_sign_tv, "field 'signTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketGetDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call fail above.
    this.target = null;

    target.detailsTv = null;
    target.headIv = null;
    target.nickTv = null;
    target.caseTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.signTv = null;
  }
}
