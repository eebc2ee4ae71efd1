/*
 * ButterKnife binding for BindNewPhoneNumberActivity. The constructor looks up the four annotated
 * views under a root view and casts them into the activity's fields. It routes clicks on the two
 * buttons through debouncing listeners to the activity's single onClick, which tells them apart by
 * id. unbind reverses this by nulling the fields and listeners, and it may be called only once.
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

public class BindNewPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindNewPhoneNumberActivity target;

  private View sureTvView;
  private View gainAuthTvView;

  @UiThread
  public BindNewPhoneNumberActivity_ViewBinding(BindNewPhoneNumberActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // layout must already be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneNumberActivity_ViewBinding(final BindNewPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bind_new_phone_auth_btn, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.bind_new_phone_auth_btn, "field 'sureTv'", TextView.class);
    // The raw view is kept so unbind can remove its listener after the typed field is cleared.
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.bind_new_phoneNumber_input_phone_number_et, "field 'phoneEt'", EditText.class);
    target.authEt = Utils.findRequiredViewAsType(source, R.id.bind_new_phoneNumber_input_auth_et, "field 'authEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_new_phoneNumber_gain_auth_btn, "field 'gainAuthTv' and method 'onClick'");
    target.gainAuthTv = Utils.castView(view, R.id.bind_new_phoneNumber_gain_auth_btn, "field 'gainAuthTv'", SuperButton.class);
    gainAuthTvView = view;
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
    BindNewPhoneNumberActivity target = this.target;
    // A second unbind fails fast instead of dereferencing the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTv = null;
    target.phoneEt = null;
    target.authEt = null;
    target.gainAuthTv = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer reference the activity.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    gainAuthTvView.setOnClickListener(null);
    gainAuthTvView = null;
  }
}
