/*
 * Connects PublicActivity's six view fields to the layout, and sends clicks on the location,
 * audience and publish views to target.onClick through debouncing listeners. The three clickable
 * views are kept in fields so that unbind can remove their listeners and then clear every binding.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.SwitchView;

public class PublicActivity_ViewBinding extends PicBaseActivity_ViewBinding {
  private PublicActivity target;

  private View view2131297047;

  private View view2131297053;

  private View view2131297055;

  @UiThread
  public PublicActivity_ViewBinding(PublicActivity target) {
    // Uses the activity window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicActivity_ViewBinding(final PublicActivity target, View source) {
    // The parent binding handles the PicBaseActivity fields first.
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, so a layout change
    // fails at bind time rather than later.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.public_content_number_tv, "field 'numberTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.public_content_et, "field 'contentEt'", EditText.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.public_is_open_switch, "field 'switchView'", SwitchView.class);
    // One lookup serves both the field and its click listener, and the view is kept so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.public_location_str_tv, "field 'locationTv' and method 'onClick'");
    target.locationTv = Utils.castView(view, R.id.public_location_str_tv, "field 'locationTv'", TextView.class);
    view2131297047 = view;
    // A debouncing listener collapses rapid repeated taps, which matters for publish because each
    // accepted tap starts a submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_object_tv, "field 'publicObjectTv' and method 'onClick'");
    target.publicObjectTv = Utils.castView(view, R.id.public_object_tv, "field 'publicObjectTv'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_sure_to_public, "field 'publicTv' and method 'onClick'");
    target.publicTv = Utils.castView(view, R.id.public_sure_to_public, "field 'publicTv'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.contentEt = null;
    target.switchView = null;
    target.locationTv = null;
    target.publicObjectTv = null;
    target.publicTv = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;

    // The parent unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
