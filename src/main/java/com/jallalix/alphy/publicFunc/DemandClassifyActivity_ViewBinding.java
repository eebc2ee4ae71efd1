/*
 * Binds DemandClassifyActivity's flow layout for ButterKnife. The constructor finds classify_fl
 * under the root view, which is the window's decor view by default, and stores it in
 * newFlowLayout. It throws if the view is missing or is not a NewFlowLayout. unbind clears that
 * field and throws IllegalStateException on a second call.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.NewFlowLayout;

public class DemandClassifyActivity_ViewBinding implements Unbinder {
  private DemandClassifyActivity target;

  @UiThread
  public DemandClassifyActivity_ViewBinding(DemandClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandClassifyActivity_ViewBinding(DemandClassifyActivity target, View source) {
    this.target = target;

    target.newFlowLayout = Utils.findRequiredViewAsType(source, R.id.classify_fl, "field 'newFlowLayout'", NewFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandClassifyActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newFlowLayout = null;
  }
}
