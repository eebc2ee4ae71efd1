/*
 * Binds LoginActivity's views, searching either its window's decor view or a given root. It binds
 * four plain fields (phone and password inputs, the GIF view and the video view), three fields
 * that also take clicks, and three views that only take clicks. All six clickable views call the
 * activity's register method, so any difference in behaviour must come from the View argument it
 * receives. unbind clears the fields, detaches the six listeners and throws if called again.
 */
package com.jallalix.alphy.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

import pl.droidsonroids.gif.GifImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These six fields hold the clickable views in binding order, so unbind can remove their
   * listeners after the activity's fields are already null.
   */
  private View view2131297412;

  private View view2131297414;

  private View view2131297415;

  private View view2131297416;

  private View view2131297417;

  private View view2131297418;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.login_phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'passwordEt'", EditText.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.login_gif_photo_view, "field 'gifImageView'", GifImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.login_video_view, "field 'videoView'", VideoView.class);
    // The description names both the field and the method; ButterKnife puts it into the exception
    // message if the id is not found.
    view = Utils.findRequiredView(source, R.id.login_phone_number_delete_iv, "field 'phoneDeleteIv' and method 'register'");
    target.phoneDeleteIv = Utils.castView(view, R.id.login_phone_number_delete_iv, "field 'phoneDeleteIv'", ImageView.class);
    view2131297412 = view;
    // Debounced: a second click that arrives before the main thread has handled the first is
    // ignored, so one double tap calls register only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_delete_iv, "field 'passwordDeleteIv' and method 'register'");
    target.passwordDeleteIv = Utils.castView(view, R.id.login_password_delete_iv, "field 'passwordDeleteIv'", ImageView.class);
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'register'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    // Views bound only for clicks get no field on the activity; only the field in this class keeps
    // them reachable.
    view = Utils.findRequiredView(source, R.id.login_to_register_tv, "method 'register'");
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_password_tv, "method 'register'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx_ll, "method 'register'");
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // this.target is nulled right after the check, so a second unbind call throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEt = null;
    target.passwordEt = null;
    target.phoneDeleteIv = null;
    target.passwordDeleteIv = null;
    target.gifImageView = null;
    target.videoView = null;
    target.loginTv = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which refer
    // to the activity.
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
