/*
 * Looks up four views of PersonalInfoActivity's layout by id and stores them in the activity's
 * fields. It also attaches click listeners to three other views, and all three forward to the
 * activity's single onClick(View), which therefore has to tell them apart by the clicked view's
 * id. Those three views are kept here only so that unbind can detach their listeners.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.SingleFlowLayout;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.YhoListView;

/**
 * Binds PersonalInfoActivity's views and click handlers by id; unbind clears them.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the binding as already cleared.
   */
  private PersonalInfoActivity target;

  private View headWholeView;
  private View labelView;
  private View xinyuanView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches from the window's decor view, so this must run after the activity's content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.personal_center_header_iv_, "field 'headerIv'", CircleImageView.class);
    target.labelLL = Utils.findRequiredViewAsType(source, R.id.personal_center_label_nfl, "field 'labelLL'", SingleFlowLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.personal_center_one_lv, "field 'listView'", YhoListView.class);
    target.twoLv = Utils.findRequiredViewAsType(source, R.id.personal_center_two_lv, "field 'twoLv'", YhoListView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_head_whole_rl, "method 'onClick'");
    headWholeView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one double tap does not enter
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info_label_ll, "method 'onClick'");
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_xinyuan_card_tv, "method 'onClick'");
    xinyuanView = view;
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
    // The field is copied to a local and nulled before anything else, so a second unbind throws
    // instead of clearing twice.
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.labelLL = null;
    target.listView = null;
    target.twoLv = null;

    // The anonymous listeners hold the activity, so removing them stops these views from keeping
    // it reachable.
    headWholeView.setOnClickListener(null);
    headWholeView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    xinyuanView.setOnClickListener(null);
    xinyuanView = null;
  }
}
