/*
 * Binds RecommendFriendActivity's invite-code text and four clickable views by id. Every click
 * goes to the activity's one onClick(View), so that method must tell the four apart by view id.
 * The apply-for-partner view is both a field of the activity and a click target. unbind nulls the
 * two activity fields and detaches all four listeners.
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

/**
 * Binds RecommendFriendActivity's views and click handlers by id; unbind clears them.
 */
public class RecommendFriendActivity_ViewBinding implements Unbinder {
  private RecommendFriendActivity target;

  private View weixinView;
  private View circleView;
  private View qrCodeView;
  private View applyPartnerView;

  @UiThread
  public RecommendFriendActivity_ViewBinding(RecommendFriendActivity target) {
    // Uses the window's decor view as the search root, which holds the layout only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFriendActivity_ViewBinding(final RecommendFriendActivity target, View source) {
    this.target = target;

    View view;
    target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.recommend_friend_invite_code_tv, "field 'inviteCodeTv'", TextView.class);
    // The view is looked up once and then cast, so the same object serves as applyPartnerTv and as
    // the click target. The cast raises an error naming the field if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.recommend_friend_apply_for_partner_id, "field 'applyPartnerTv' and method 'onClick'");
    target.applyPartnerTv = Utils.castView(view, R.id.recommend_friend_apply_for_partner_id, "field 'applyPartnerTv'", TextView.class);
    applyPartnerView = view;
    // The debounce drops taps that arrive too quickly after a previous one, so the activity sees
    // one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_weixin_friend_tv, "method 'onClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_friend_circle_tv, "method 'onClick'");
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_qr_code_tv, "method 'onClick'");
    qrCodeView = view;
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
    RecommendFriendActivity target = this.target;
    // A second call finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCodeTv = null;
    target.applyPartnerTv = null;

    // Detaching the listeners drops the views' references to the activity captured by the
    // anonymous classes.
    applyPartnerView.setOnClickListener(null);
    applyPartnerView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
