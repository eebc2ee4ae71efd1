/*
 * Binds ChangeLoginPasswordFragment's two password inputs and an image by id, and sends clicks
 * from two views to the fragment's onClick(View). There is no one-argument constructor, since a
 * fragment has no window; the caller passes the fragment's root view. unbind nulls the three
 * fields and detaches both listeners.
 */
package com.jallalix.alphy.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

/**
 * Binds the change-login-password fragment's views and clicks by id; unbind clears them.
 */
public class ChangeLoginPasswordFragment_ViewBinding implements Unbinder {
  private ChangeLoginPasswordFragment target;

  private View displayView;
  private View submitView;

  @UiThread
  public ChangeLoginPasswordFragment_ViewBinding(final ChangeLoginPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.change_password_old_password_et, "field 'oldPasswordEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.change_password_new_password_et, "field 'newPasswordEt'", EditText.class);
    target.displayIv = Utils.findRequiredViewAsType(source, R.id.change_password_display_iv, "field 'displayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_password_display_rl, "method 'onClick'");
    displayView = view;
    // Both listeners call the same onClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_submit_tv, "method 'onClick'");
    submitView = view;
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
    ChangeLoginPasswordFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEt = null;
    target.newPasswordEt = null;
    target.displayIv = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // classes.
    displayView.setOnClickListener(null);
    displayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
