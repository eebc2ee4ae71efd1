/*
 * Binds MyWalletActivity's amount labels, content container and partner label to its fields by id,
 * and forwards clicks on three views to the target's onClick. The partner label is both a field
 * and a click view. The rules and withdraw views only get listeners, with no target field. Every
 * click view is kept here so unbind can detach its listener. unbind then nulls the seven target
 * fields and may run only once.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Holds the partner-apply label, which is bound as a field and also takes clicks.
   */
  private View view2131296897;

  /**
   * Holds the rules link, which only takes clicks and is not assigned to the target.
   */
  private View view2131296899;

  /**
   * Holds the withdraw button, which only takes clicks and is not assigned to the target.
   */
  private View view2131296904;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view is the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it, and it throws with the description
    // if the id is missing.
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.redPacketValueTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_red_packet_tv, "field 'redPacketValueTv'", TextView.class);
    target.playSourValueTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_play_sour_tv, "field 'playSourValueTv'", TextView.class);
    target.bigKingValueTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_big_king_tv, "field 'bigKingValueTv'", TextView.class);
    target.wholeLL = Utils.findRequiredViewAsType(source, R.id.my_wallet_whole_view, "field 'wholeLL'", LinearLayout.class);
    // Found once and then used for both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.my_wallet_apply_hehuoren_tv, "field 'applyParTv' and method 'onClick'");
    target.applyParTv = Utils.castView(view, R.id.my_wallet_apply_hehuoren_tv, "field 'applyParTv'", TextView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_partner_tv, "field 'otherTv'", TextView.class);
    // The description names only the method, since this view fills no field.
    view = Utils.findRequiredView(source, R.id.my_wallet_go_big_king_tv, "method 'onClick'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tixian_tv, "method 'onClick'");
    view2131296904 = view;
    // Clicks are debounced before reaching target.onClick, which switches on the view id.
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
    MyWalletActivity target = this.target;
    // A second unbind call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalMoneyTv = null;
    target.redPacketValueTv = null;
    target.playSourValueTv = null;
    target.bigKingValueTv = null;
    target.wholeLL = null;
    target.applyParTv = null;
    target.otherTv = null;

    // Listeners on all three click views are removed, including the two views that the target
    // never holds.
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
