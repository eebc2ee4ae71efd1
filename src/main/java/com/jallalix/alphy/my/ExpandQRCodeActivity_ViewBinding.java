/*
 * Connects ExpandQRCodeActivity to its layout by looking up the QR image, the container and the
 * invite-code text into its fields. It also routes the save button's clicks to onClick, and unbind
 * reverses all of this.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class ExpandQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and null afterwards marks the bindings as cleared.
   */
  private ExpandQRCodeActivity target;

  /**
   * Keeps the save button so unbind can detach its listener.
   */
  private View view2131297373;

  @UiThread
  public ExpandQRCodeActivity_ViewBinding(ExpandQRCodeActivity target) {
    // The decor view is used as the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandQRCodeActivity_ViewBinding(final ExpandQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qc_iv, "field 'qrcode'", ImageView.class);
    target.wholeRl = Utils.findRequiredViewAsType(source, R.id.save_photo_whole_rl, "field 'wholeRl'", RelativeLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.my_code_tv, "field 'codeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_to_photo_btn, "method 'onClick'");
    view2131297373 = view;
    // A debouncing listener filters rapid repeated taps before they reach onClick.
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
    ExpandQRCodeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcode = null;
    target.wholeRl = null;
    target.codeTv = null;

    view2131297373.setOnClickListener(null);
    view2131297373 = null;
  }
}
