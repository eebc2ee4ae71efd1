/*
 * Binds WithdrawActivity's amount text, two text inputs, a container and an amount grid by id.
 * Only the withdraw button gets a click listener, which forwards to the activity's onClick(View).
 * unbind empties the five view fields, detaches that one listener, and throws if run a second
 * time.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.YhoGridView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View view_withdraw_to_withdraw_btn;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view contains the layout only after setContentView, so this constructor must not
    // run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error naming the quoted field if the id is absent or the view
    // has another class.
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_value_tv, "field 'valueTv'", TextView.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.withdraw_real_name_et, "field 'realNameEt'", EditText.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.withdraw_account_name_et, "field 'accountEt'", EditText.class);
    target.whole_ll = Utils.findRequiredViewAsType(source, R.id.whole_ll, "field 'whole_ll'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.withdraw_money_gv, "field 'gridView'", YhoGridView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_to_withdraw_btn, "method 'onClick'");
    view_withdraw_to_withdraw_btn = view;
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
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.valueTv = null;
    target.realNameEt = null;
    target.accountEt = null;
    target.whole_ll = null;
    target.gridView = null;

    view_withdraw_to_withdraw_btn.setOnClickListener(null);
    view_withdraw_to_withdraw_btn = null;
  }
}
