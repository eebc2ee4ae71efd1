/*
 * Connects ModifyLabelFragment's annotated fields and click handler to the views in its inflated
 * layout, and undoes that link. The constructor finds the input, the add button and the flow
 * layout by id, failing if any is missing. Add-button clicks go through a debouncing listener to
 * target.onClick. unbind may run once; it nulls the fields and removes the listener.
 */
package com.jallalix.alphy.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.NewFlowLayout;

public class ModifyLabelFragment_ViewBinding implements Unbinder {
  private ModifyLabelFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View addTvView;

  @UiThread
  public ModifyLabelFragment_ViewBinding(final ModifyLabelFragment target, View source) {
    this.target = target;

    View view;
    target.inputContentEt = Utils.findRequiredViewAsType(source, R.id.modify_label_input_content_et, "field 'inputContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_label_add_tv, "field 'addTv' and method 'onClick'");
    target.addTv = Utils.castView(view, R.id.modify_label_add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newFlowLayout = Utils.findRequiredViewAsType(source, R.id.modify_label_gv, "field 'newFlowLayout'", NewFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLabelFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputContentEt = null;
    target.addTv = null;
    target.newFlowLayout = null;

    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
