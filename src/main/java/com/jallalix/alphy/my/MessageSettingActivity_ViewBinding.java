/*
 * Connects the activity's label and switch fields to their views by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches any given root view. unbind works once: it nulls target, so a second
 * call throws.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.SwitchView;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception that is thrown if the view is missing or has
    // the wrong type.
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.message_setting_tv, "field 'resultTv'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.message_setting_btn, "field 'switchView'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTv = null;
    target.switchView = null;
  }
}
