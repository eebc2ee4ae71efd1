/*
 * Binds MyRedPacketActivity's tab bodies, money labels and underline views to its fields, looking
 * each up by id under a root view. Clicks on the two tab bodies are forwarded to the target's
 * onClick through debouncing listeners. Those two views are kept in fields so that unbind can
 * detach their listeners. unbind clears all six target fields and may run only once.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class MyRedPacketActivity_ViewBinding implements Unbinder {
  private MyRedPacketActivity target;

  /**
   * Holds the received-tab body so its click listener can be removed on unbind.
   */
  private View view2131296871;

  private View view2131296881;

  @UiThread
  public MyRedPacketActivity_ViewBinding(MyRedPacketActivity target) {
    // The decor view is the root, so setContentView must already have placed these ids in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRedPacketActivity_ViewBinding(final MyRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // The tab body is found once and used for both the field and the click listener; a missing id
    // makes findRequiredView throw with this description.
    view = Utils.findRequiredView(source, R.id.my_red_packet_get_body_rl, "field 'getBodyRl' and method 'onClick'");
    target.getBodyRl = Utils.castView(view, R.id.my_red_packet_get_body_rl, "field 'getBodyRl'", RelativeLayout.class);
    view2131296871 = view;
    // target.onClick tells the tabs apart by comparing p0 with the bound getBodyRl and sendBodyRl,
    // so those fields must already be set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_red_packet_send_body_rl, "field 'sendBodyRl' and method 'onClick'");
    target.sendBodyRl = Utils.castView(view, R.id.my_red_packet_send_body_rl, "field 'sendBodyRl'", RelativeLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks and are only looked up and cast.
    target.sendMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_red_packet_send_money_tv, "field 'sendMoneyTv'", TextView.class);
    target.getMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_red_packet_get_money_tv, "field 'getMoneyTv'", TextView.class);
    target.sendLine = Utils.findRequiredView(source, R.id.my_red_packet_send_bottom_line, "field 'sendLine'");
    target.getLine = Utils.findRequiredView(source, R.id.my_red_packet_get_bottom_line, "field 'getLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedPacketActivity target = this.target;
    // Calling unbind twice is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBodyRl = null;
    target.sendBodyRl = null;
    target.sendMoneyTv = null;
    target.getMoneyTv = null;
    target.sendLine = null;
    target.getLine = null;

    // Detaching the listeners releases the anonymous classes that capture the target.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
