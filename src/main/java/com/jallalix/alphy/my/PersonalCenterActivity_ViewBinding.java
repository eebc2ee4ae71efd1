/*
 * Wires the views of a PersonalCenterActivity layout into the activity's fields and sends clicks
 * on nine views to the activity's single onClick method. The constructor looks up each view by
 * resource id under a source root and fails at once if one is missing or has the wrong type. It
 * also keeps its own reference to every clickable view, so unbind can later detach each listener
 * and drop each field. unbind clears target first, so it can run only once and a second call
 * throws.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.NewFlowLayout;
import com.jallalix.alphy.widget.SingleFlowLayout;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.SuperButton;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is how unbind detects a repeated call.
   */
  private PersonalCenterActivity target;

  /**
   * This and the following view fields hold the clickable views only so unbind can remove their
   * listeners; the names are used as they stand.
   */
  private View view2131296973;

  private View view2131296982;

  private View view2131296965;

  private View view2131296985;

  private View view2131296978;

  private View view2131296977;

  private View view2131297401;

  private View view2131296963;

  private View view2131296961;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.markFl = Utils.findRequiredViewAsType(source, R.id.personal_center_mark_fl, "field 'markFl'", NewFlowLayout.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.personal_center_head_iv, "field 'headerIv'", CircleImageView.class);
    target.userNickTv = Utils.findRequiredViewAsType(source, R.id.personal_center_user_nick_name_tv, "field 'userNickTv'", TextView.class);
    target.userSignatureTv = Utils.findRequiredViewAsType(source, R.id.personal_center_user_sign_tv, "field 'userSignatureTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.personal_center_sex_iv, "field 'sexIv'", ImageView.class);
    target.numberStrTv = Utils.findRequiredViewAsType(source, R.id.personal_center_number_tv, "field 'numberStrTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.personal_center_area_tv, "field 'areaTv'", TextView.class);
    target.heatsNumTv = Utils.findRequiredViewAsType(source, R.id.personal_center_heats_number_tv, "field 'heatsNumTv'", TextView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.personal_center_fans_number_tv, "field 'fansNumTv'", TextView.class);
    target.followNumTv = Utils.findRequiredViewAsType(source, R.id.personal_center_follow_number_tv, "field 'followNumTv'", TextView.class);
    // A view that is both a field and a click target is found untyped once, cast into the field,
    // and then given the listener, so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.personal_center_more_iv, "field 'moreIv' and method 'onClick'");
    target.moreIv = Utils.castView(view, R.id.personal_center_more_iv, "field 'moreIv'", ImageView.class);
    view2131296973 = view;
    // The debouncing listener ignores further clicks until the first one's callback has run, so a
    // quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick, which must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_update_iv, "field 'updateIv' and method 'onClick'");
    target.updateIv = Utils.castView(view, R.id.personal_center_update_iv, "field 'updateIv'", ImageView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_follow_tv, "field 'followTv' and method 'onClick'");
    target.followTv = Utils.castView(view, R.id.personal_center_follow_tv, "field 'followTv'", SuperButton.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.personal_center_photos_sfl, "field 'photoFl'", SingleFlowLayout.class);
    target.backgroundBodyLL = Utils.findRequiredViewAsType(source, R.id.personal_center_background_body_ll, "field 'backgroundBodyLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_center_wish_card_tv, "field 'wishTv' and method 'onClick'");
    target.wishTv = Utils.castView(view, R.id.personal_center_wish_card_tv, "field 'wishTv'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on are bound for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.personal_center_return_iv, "method 'onClick'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_public_list_ll, "method 'onClick'");
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg_tv, "method 'onClick'");
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_follow_btn, "method 'onClick'");
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_fans_btn, "method 'onClick'");
    view2131296961 = view;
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
    PersonalCenterActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the layout once the bindings
    // are no longer wanted.
    target.markFl = null;
    target.headerIv = null;
    target.userNickTv = null;
    target.userSignatureTv = null;
    target.sexIv = null;
    target.numberStrTv = null;
    target.areaTv = null;
    target.heatsNumTv = null;
    target.fansNumTv = null;
    target.followNumTv = null;
    target.moreIv = null;
    target.updateIv = null;
    target.followTv = null;
    target.photoFl = null;
    target.backgroundBodyLL = null;
    target.wishTv = null;

    // Each anonymous listener captures target, so clearing it cuts the link from the view back to
    // the activity before the stored reference is dropped.
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
  }
}
