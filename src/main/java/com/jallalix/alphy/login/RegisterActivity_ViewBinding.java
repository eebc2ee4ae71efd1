/*
 * Binds RegisterActivity's form views, searching either its window's decor view or a given root.
 * It binds three text inputs as plain fields, six fields that also take clicks, and four views
 * that only take clicks. All ten clickable views pass the clicked View to the activity's single
 * onClick. unbind nulls the nine fields, removes the ten listeners and throws on a second call.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Ten fields keep the clickable views so unbind can clear their listeners. They are filled in a
   * different order from their declaration, and unbind walks them in the fill order.
   */
  private View view2131297338;

  private View view2131297420;

  private View view2131297422;

  private View view2131297424;

  private View view2131297425;

  private View view2131297427;

  private View view2131297428;

  private View view2131297429;

  private View view2131297430;

  private View view2131297431;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is searched, so setContentView must have run first, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The three inputs are bound without listeners, so typing in them never reaches onClick.
    target.inputPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.register_input_phone_number_et, "field 'inputPhoneNumEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'passwordEt'", EditText.class);
    target.authInputEt = Utils.findRequiredViewAsType(source, R.id.register_auth_input_et, "field 'authInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_submit_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_submit_tv, "field 'registerTv'", TextView.class);
    view2131297429 = view;
    // Debouncing is shared by these listeners: after any debounced click, the others are ignored
    // until the main thread runs again. Tapping submit and send-code together therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with every clickable view here, a missing id or a view of another type throws
    // IllegalStateException naming 'sendAuthTv'.
    view = Utils.findRequiredView(source, R.id.register_send_auth_code_tv, "field 'sendAuthTv' and method 'onClick'");
    target.sendAuthTv = Utils.castView(view, R.id.register_send_auth_code_tv, "field 'sendAuthTv'", TextView.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_phone_number_delete_iv, "field 'phoneDeleteIv' and method 'onClick'");
    target.phoneDeleteIv = Utils.castView(view, R.id.register_phone_number_delete_iv, "field 'phoneDeleteIv'", ImageView.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_password_delete_iv, "field 'passwordDeleteIv' and method 'onClick'");
    target.passwordDeleteIv = Utils.castView(view, R.id.register_password_delete_iv, "field 'passwordDeleteIv'", ImageView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_auth_input_delete_iv, "field 'authDeleteIv' and method 'onClick'");
    target.authDeleteIv = Utils.castView(view, R.id.register_auth_input_delete_iv, "field 'authDeleteIv'", ImageView.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_password_hint_iv, "field 'hintIv' and method 'onClick'");
    target.hintIv = Utils.castView(view, R.id.register_password_hint_iv, "field 'hintIv'", ImageView.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only take clicks: no activity field refers to them, so only the
    // fields of this class reach them.
    view = Utils.findRequiredView(source, R.id.finish_register_iv, "method 'onClick'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_user_xieyi_tv, "method 'onClick'");
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_user_shiyong_tv, "method 'onClick'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id here is written as a number; the lookup throws at runtime if no view under source
    // carries it.
    view = Utils.findRequiredView(source, 2131297338, "method 'onClick'");
    view2131297338 = view;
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
    RegisterActivity target = this.target;
    // The check, together with nulling this.target, lets unbind succeed only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine activity fields are nulled; the four click-only views have no activity field
    // to clear.
    target.inputPhoneNumEt = null;
    target.passwordEt = null;
    target.authInputEt = null;
    target.registerTv = null;
    target.sendAuthTv = null;
    target.phoneDeleteIv = null;
    target.passwordDeleteIv = null;
    target.authDeleteIv = null;
    target.hintIv = null;

    // Each listener is removed before its field is nulled, because after nulling the view can no
    // longer be reached.
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
  }
}
