/*
 * ButterKnife binding for ChangePhoneNumberActivity. It resolves the masked-phone label, the code
 * field and the two buttons under a root view into the activity's fields. It hooks both buttons to
 * the activity's onClick through debouncing listeners. unbind clears the four fields and both
 * listeners, and throws if called twice.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.SuperButton;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumberActivity target;

  private View authTvView;
  private View gainAuthTvView;

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // The single-argument form binds against the decor view, so the layout must be set first or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_password_auth_btn, "field 'authTv' and method 'onClick'");
    target.authTv = Utils.castView(view, R.id.change_password_auth_btn, "field 'authTv'", TextView.class);
    // Kept apart from the typed field so unbind can detach the listener.
    authTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler need no saved reference; unbind only nulls their fields.
    target.orderPhoneTv = Utils.findRequiredViewAsType(source, R.id.change_phone_order_phone_number_tv, "field 'orderPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_password_gain_auth_btn, "field 'gainAuthTv' and method 'onClick'");
    target.gainAuthTv = Utils.castView(view, R.id.change_password_gain_auth_btn, "field 'gainAuthTv'", SuperButton.class);
    gainAuthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authEt = Utils.findRequiredViewAsType(source, R.id.change_password_input_auth_et, "field 'authEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authTv = null;
    target.orderPhoneTv = null;
    target.gainAuthTv = null;
    target.authEt = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer reference the activity.
    authTvView.setOnClickListener(null);
    authTvView = null;
    gainAuthTvView.setOnClickListener(null);
    gainAuthTvView = null;
  }
}
