/*
 * Connects ServicePublicActivity's bound fields and click methods to views found under a root
 * view, and undoes this on unbind. The constructor looks up each required view by id, casts it to
 * the field's type, and attaches debounced click listeners that forward to onClick and
 * onViewClick. The two clickable views are kept so that unbind can detach their listeners. unbind
 * then clears the fields and calls the parent's unbind.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class ServicePublicActivity_ViewBinding extends PicBaseActivity_ViewBinding {
  private ServicePublicActivity target;

  private View scheduleView;

  private View priceSureView;

  @UiThread
  public ServicePublicActivity_ViewBinding(ServicePublicActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePublicActivity_ViewBinding(final ServicePublicActivity target, View source) {
    // The parent binds the inherited fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws an exception naming the field and the method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.service_public_schedule_tv, "field 'serviceTimeTv' and method 'onClick'");
    target.serviceTimeTv = Utils.castView(view, R.id.service_public_schedule_tv, "field 'serviceTimeTv'", TextView.class);
    scheduleView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.showPriceTv = Utils.findRequiredViewAsType(source, R.id.service_public_price_et, "field 'showPriceTv'", TextView.class);
    target.moneyValueEt = Utils.findRequiredViewAsType(source, R.id.price_value_et, "field 'moneyValueEt'", EditText.class);
    target.priceWholeLL = Utils.findRequiredViewAsType(source, R.id.price_key_whole_ll, "field 'priceWholeLL'", LinearLayout.class);
    target.moneySymbolTv = Utils.findRequiredViewAsType(source, R.id.price_symbol_tv, "field 'moneySymbolTv'", TextView.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.service_public_title_content_et, "field 'titleEt'", EditText.class);
    target.titleNumTv = Utils.findRequiredViewAsType(source, R.id.service_public_title_num_tv, "field 'titleNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_sure_tv, "method 'onViewClick'");
    priceSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServicePublicActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTimeTv = null;
    target.showPriceTv = null;
    target.moneyValueEt = null;
    target.priceWholeLL = null;
    target.moneySymbolTv = null;
    target.titleEt = null;
    target.titleNumTv = null;

    scheduleView.setOnClickListener(null);
    scheduleView = null;
    priceSureView.setOnClickListener(null);
    priceSureView = null;

    // The parent's unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
