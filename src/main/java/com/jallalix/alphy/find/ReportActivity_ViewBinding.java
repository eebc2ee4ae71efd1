/*
 * Looks up ReportActivity's list, submit button and content field in the given view and stores
 * them in the activity's fields. Clicks on the submit button are routed to the activity's onClick.
 * The single-argument constructor uses the window's decor view as the source. unbind nulls those
 * fields and removes the listener, and it can succeed only once.
 */
package com.jallalix.alphy.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.SuperButton;
import com.pritenix.standard.widget.YhoListView;

/**
 * Binds ReportActivity's annotated fields and its submit click; unbind() clears them again.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View submitTvView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with the given field description when the id is missing or the
    // view has the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.report_cause_lv, "field 'listView'", YhoListView.class);
    view = Utils.findRequiredView(source, R.id.report_submit_btn, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.report_submit_btn, "field 'submitTv'", SuperButton.class);
    submitTvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps on submit reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.report_content_et, "field 'contentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // target is cleared below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.submitTv = null;
    target.contentEt = null;

    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
