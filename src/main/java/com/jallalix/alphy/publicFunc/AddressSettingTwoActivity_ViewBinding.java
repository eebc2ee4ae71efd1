/*
 * Wires AddressSettingTwoActivity's views for ButterKnife. The constructor looks up each required
 * view by id under a root view and stores it in the activity's fields. It also attaches debounced
 * click listeners that all forward to the activity's single onClick(View). The eight clickable
 * views are also kept in this object's own fields so that unbind() can remove their listeners
 * later. unbind() may run once: afterwards the activity's view fields are null, and a second call
 * throws IllegalStateException.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jallalix.alphy.R;
import com.pritenix.standard.xlistview.XListView;

public class AddressSettingTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddressSettingTwoActivity target;

  /**
   * Clickable views held only so unbind() can clear their listeners; three of them (return, search
   * box, my address) have no matching field on the activity.
   */
  private View locationIvView;
  private View sureTvView;
  private View nearbyTvView;
  private View cityTvView;
  private View countryTvView;
  private View returnIvView;
  private View searchBoxRlView;
  private View myAddressRlView;

  @UiThread
  public AddressSettingTwoActivity_ViewBinding(AddressSettingTwoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException, naming the field or method from its
   * description, when the id is absent under source; the cast variants also throw when the view
   * has another type. A layout change that drops or retypes any of these ids therefore fails here
   * rather than later.
   */
  @UiThread
  public AddressSettingTwoActivity_ViewBinding(final AddressSettingTwoActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and its listener registration.
    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.address_setting_address_et, "field 'searchEt'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.address_setting_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.address_my_location_iv, "field 'locationIv' and method 'onClick'");
    target.locationIv = Utils.castView(view, R.id.address_my_location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one's
    // dispatch has settled, so a fast double tap reaches onClick once. All eight listeners call
    // the same onClick, which has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.address_setting_display_result_lv, "field 'listView'", ListView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.address_setting_to_input_tv, "field 'inputTv'", TextView.class);
    target.selectListView = Utils.findRequiredViewAsType(source, R.id.search_address_lv, "field 'selectListView'", XListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.address_setting_two_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.address_setting_my_location_sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.address_setting_my_location_sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchResultTv = Utils.findRequiredViewAsType(source, R.id.address_setting_two_search_result_tv, "field 'searchResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_setting_nearby_tv, "field 'nearbyTv' and method 'onClick'");
    target.nearbyTv = Utils.castView(view, R.id.address_setting_nearby_tv, "field 'nearbyTv'", TextView.class);
    nearbyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_setting_city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.address_setting_city_tv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_setting_country_tv, "field 'countryTv' and method 'onClick'");
    target.countryTv = Utils.castView(view, R.id.address_setting_country_tv, "field 'countryTv'", TextView.class);
    countryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rangeBodyLL = Utils.findRequiredViewAsType(source, R.id.address_setting_range_ll, "field 'rangeBodyLL'", LinearLayout.class);
    target.locationPb = Utils.findRequiredViewAsType(source, R.id.address_setting_two_location_progress, "field 'locationPb'", ProgressBar.class);
    // Bound only for clicks: looked up and given a listener, but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.address_setting_return_iv, "method 'onClick'");
    returnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_setting_search_box_rl, "method 'onClick'");
    searchBoxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_setting_two_my_address_rl, "method 'onClick'");
    myAddressRlView = view;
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
    // Reads and clears target first, so a second unbind throws instead of nulling the fields
    // again.
    AddressSettingTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if the activity object outlives
    // its layout.
    target.searchEt = null;
    target.mMapView = null;
    target.locationIv = null;
    target.listView = null;
    target.inputTv = null;
    target.selectListView = null;
    target.progressBar = null;
    target.sureTv = null;
    target.searchResultTv = null;
    target.nearbyTv = null;
    target.cityTv = null;
    target.countryTv = null;
    target.rangeBodyLL = null;
    target.locationPb = null;

    // Each anonymous listener captures the activity, so removing them stops a view held elsewhere
    // from keeping the activity reachable.
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    nearbyTvView.setOnClickListener(null);
    nearbyTvView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    countryTvView.setOnClickListener(null);
    countryTvView = null;
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    searchBoxRlView.setOnClickListener(null);
    searchBoxRlView = null;
    myAddressRlView.setOnClickListener(null);
    myAddressRlView = null;
  }
}
