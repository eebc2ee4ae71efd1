/*
 * Binds the views of a MyPlaySourActivity that has two tab bodies, two money labels, two underline
 * views and two tab titles. The constructor looks up each view by id under a root view and stores
 * it in a field of the target. It also routes clicks on the two tab bodies to the target's
 * onClick. The click views are kept in fields so that unbind can detach their listeners. unbind
 * then clears every field it set on the target. unbind may run only once per binding.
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

public class MyPlaySourActivity_ViewBinding implements Unbinder {
  private MyPlaySourActivity target;

  /**
   * Keeps the view found by my_red_packet_get_body_rl so unbind can remove its click listener.
   */
  private View view2131296871;

  private View view2131296881;

  @UiThread
  public MyPlaySourActivity_ViewBinding(MyPlaySourActivity target) {
    // Uses the window's decor view as the root, so all bound views must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlaySourActivity_ViewBinding(final MyPlaySourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.my_red_packet_get_body_rl, "field 'getBodyRl' and method 'onClick'");
    target.getBodyRl = Utils.castView(view, R.id.my_red_packet_get_body_rl, "field 'getBodyRl'", RelativeLayout.class);
    view2131296871 = view;
    // The debouncing listener drops rapid repeated clicks before they reach target.onClick.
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
    // Views that take no clicks are looked up and cast in a single call, with no listener kept.
    target.sendMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_red_packet_send_money_tv, "field 'sendMoneyTv'", TextView.class);
    target.getMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_red_packet_get_money_tv, "field 'getMoneyTv'", TextView.class);
    target.sendLine = Utils.findRequiredView(source, R.id.my_red_packet_send_bottom_line, "field 'sendLine'");
    target.getLine = Utils.findRequiredView(source, R.id.my_red_packet_get_bottom_line, "field 'getLine'");
    target.receiveTv = Utils.findRequiredViewAsType(source, R.id.my_red_packet_receive_tv, "field 'receiveTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.my_red_packet_send_tv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlaySourActivity target = this.target;
    // A second unbind call fails here instead of clearing fields on a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBodyRl = null;
    target.sendBodyRl = null;
    target.sendMoneyTv = null;
    target.getMoneyTv = null;
    target.sendLine = null;
    target.getLine = null;
    target.receiveTv = null;
    target.sendTv = null;

    // Listeners are detached only after the target's fields are cleared; both click views are
    // still held here.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
