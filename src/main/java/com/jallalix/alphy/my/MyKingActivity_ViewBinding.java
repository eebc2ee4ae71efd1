/*
 * Connects MyKingActivity's annotated fields and click handler to its views. The constructor looks
 * up eight TextViews and the invitation button under the source view, then gives the button a
 * debounced listener that forwards to onClick. unbind later nulls those fields and removes the
 * listener.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class MyKingActivity_ViewBinding implements Unbinder {
  private MyKingActivity target;

  private View invitationBtnView;

  @UiThread
  public MyKingActivity_ViewBinding(MyKingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKingActivity_ViewBinding(final MyKingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView. The quoted text names
    // the field in that error.
    target.extractedValueTv = Utils.findRequiredViewAsType(source, R.id.my_king_extracted_value_tv, "field 'extractedValueTv'", TextView.class);
    target.totalValueTv = Utils.findRequiredViewAsType(source, R.id.my_king_total_value_tv, "field 'totalValueTv'", TextView.class);
    target.bigUserNumTv = Utils.findRequiredViewAsType(source, R.id.my_king_big_person_number_tv, "field 'bigUserNumTv'", TextView.class);
    target.smallUserNumTv = Utils.findRequiredViewAsType(source, R.id.my_king_small_person_number_tv, "field 'smallUserNumTv'", TextView.class);
    target.bigUserValueTv = Utils.findRequiredViewAsType(source, R.id.my_king_big_can_get_value_tv, "field 'bigUserValueTv'", TextView.class);
    target.smallUserValueTv = Utils.findRequiredViewAsType(source, R.id.my_king_small_can_get_value_tv, "field 'smallUserValueTv'", TextView.class);
    target.bigTotalValueTv = Utils.findRequiredViewAsType(source, R.id.my_king_big_total_value_tv, "field 'bigTotalValueTv'", TextView.class);
    target.smallTotalValueTv = Utils.findRequiredViewAsType(source, R.id.my_king_small_total_value_tv, "field 'smallTotalValueTv'", TextView.class);
    // The button is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.my_king_invitation_btn, "method 'onClick'");
    invitationBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then passes the clicked view to
    // the activity's onClick.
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
    MyKingActivity target = this.target;
    // unbind works only once. The target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extractedValueTv = null;
    target.totalValueTv = null;
    target.bigUserNumTv = null;
    target.smallUserNumTv = null;
    target.bigUserValueTv = null;
    target.smallUserValueTv = null;
    target.bigTotalValueTv = null;
    target.smallTotalValueTv = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    invitationBtnView.setOnClickListener(null);
    invitationBtnView = null;
  }
}
