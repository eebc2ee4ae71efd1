/*
 * Connects PlaySourActivity's annotated fields to their views and its pay button to onClick, and
 * undoes this in unbind. The one-argument constructor looks the views up from the activity's decor
 * view. Each lookup is required, so a missing id or a wrong view type fails at bind time. unbind
 * nulls the fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.jallalix.alphy.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.YhoGridView;

public class PlaySourActivity_ViewBinding implements Unbinder {
  private PlaySourActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131296994;

  @UiThread
  public PlaySourActivity_ViewBinding(PlaySourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaySourActivity_ViewBinding(final PlaySourActivity target, View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.play_sour_send_user_head_iv, "field 'headIv'", CircleImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.play_sour_send_user_nick_tv, "field 'nickNameTv'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.play_sour_money_gv, "field 'gridView'", YhoGridView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.play_sour_value_tv, "field 'valueTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.play_sour_content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.play_sour_btn, "method 'onClick'");
    view2131296994 = view;
    // The debouncing listener filters repeated taps before forwarding to onClick.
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
    PlaySourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.headIv = null;
    target.nickNameTv = null;
    target.gridView = null;
    target.valueTv = null;
    target.contentEt = null;

    view2131296994.setOnClickListener(null);
    view2131296994 = null;
  }
}
