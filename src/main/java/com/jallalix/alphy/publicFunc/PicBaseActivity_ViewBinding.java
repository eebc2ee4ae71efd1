/*
 * Attaches the GridView with id public_pic_gv to PicBaseActivity's picGv field and detaches it on
 * unbind; the one-argument constructor looks the view up under the activity's window decor view.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class PicBaseActivity_ViewBinding implements Unbinder {
  private PicBaseActivity target;

  @UiThread
  public PicBaseActivity_ViewBinding(PicBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicBaseActivity_ViewBinding(PicBaseActivity target, View source) {
    this.target = target;

    target.picGv = Utils.findRequiredViewAsType(source, R.id.public_pic_gv, "field 'picGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicBaseActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picGv = null;
  }
}
