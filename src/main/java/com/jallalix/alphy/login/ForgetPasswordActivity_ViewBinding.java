/*
 * Connects ForgetPasswordActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id under the source view and casts it into the matching field. It
 * routes five clickable views to gainAndSubmitClick through debouncing listeners. unbind undoes
 * this by nulling the fields and detaching the listeners, and it may run only once, because a
 * second call throws IllegalStateException.
 */
package com.jallalix.alphy.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null afterwards marks the bindings as cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Each of these five view fields keeps one clickable view so that unbind can detach its
   * listener.
   */
  private View view2131296576;

  private View view2131296575;

  private View view2131296580;

  private View view2131296573;

  private View view2131296577;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field when the id is absent or the view has the wrong
    // type.
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.forget_password_phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_password_auth_code_et, "field 'authCodeEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.forget_password_new_password_et, "field 'newPasswordEt'", EditText.class);
    // Lookup and cast are done in two steps because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.forget_password_gain_auth_code_tv, "field 'gainAuthCodeTv' and method 'gainAndSubmitClick'");
    target.gainAuthCodeTv = Utils.castView(view, R.id.forget_password_gain_auth_code_tv, "field 'gainAuthCodeTv'", TextView.class);
    view2131296576 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view to
    // gainAndSubmitClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gainAndSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_phone_number_delete_iv, "field 'phoneNumberDeleteIv' and method 'gainAndSubmitClick'");
    target.phoneNumberDeleteIv = Utils.castView(view, R.id.forget_phone_number_delete_iv, "field 'phoneNumberDeleteIv'", ImageView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gainAndSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_auth_code_delete_iv, "field 'authCodeDeleteIv' and method 'gainAndSubmitClick'");
    target.authCodeDeleteIv = Utils.castView(view, R.id.forget_password_auth_code_delete_iv, "field 'authCodeDeleteIv'", ImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gainAndSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_new_password_delete_iv, "field 'newPasswordDeleteIv' and method 'gainAndSubmitClick'");
    target.newPasswordDeleteIv = Utils.castView(view, R.id.forget_password_new_password_delete_iv, "field 'newPasswordDeleteIv'", ImageView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gainAndSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_complete_tv, "field 'completeTv' and method 'gainAndSubmitClick'");
    target.completeTv = Utils.castView(view, R.id.forget_password_complete_tv, "field 'completeTv'", TextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gainAndSubmitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.phoneNumberEt = null;
    target.authCodeEt = null;
    target.newPasswordEt = null;
    target.gainAuthCodeTv = null;
    target.phoneNumberDeleteIv = null;
    target.authCodeDeleteIv = null;
    target.newPasswordDeleteIv = null;
    target.completeTv = null;

    // Removing each listener drops the reference to target held by its anonymous listener.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
