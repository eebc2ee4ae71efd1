/*
 * Stores HomeFragment's switch icon, refresh icon and map view in the fragment's fields and routes
 * clicks on both icons and on the location icon to the fragment's onClick. The location icon has
 * no field, so only its listener is kept. unbind clears the three fields and all three listeners,
 * and throws if called twice.
 */
package com.jallalix.alphy.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jallalix.alphy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove each listener from the same view it was set on.
   */
  private View switchIvView;
  private View refreshIvView;
  private View locationIvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_switch_iv, "field 'switchIv' and method 'onClick'");
    target.switchIv = Utils.castView(view, R.id.home_switch_iv, "field 'switchIv'", ImageView.class);
    switchIvView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_data_refresh_iv, "field 'refreshIv' and method 'onClick'");
    target.refreshIv = Utils.castView(view, R.id.home_data_refresh_iv, "field 'refreshIv'", ImageView.class);
    refreshIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // unbind sets mapView to null, so the fragment must finish with the map before unbinding runs.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.home_mapView, "field 'mapView'", MapView.class);
    // Only a listener is attached here; the view is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.home_location_iv, "method 'onClick'");
    locationIvView = view;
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
    HomeFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchIv = null;
    target.refreshIv = null;
    target.mapView = null;

    switchIvView.setOnClickListener(null);
    switchIvView = null;
    refreshIvView.setOnClickListener(null);
    refreshIvView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
  }
}
