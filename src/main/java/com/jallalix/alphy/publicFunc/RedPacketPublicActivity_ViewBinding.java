/*
 * Binds RedPacketPublicActivity's views on top of the bindings of its parent class, then routes
 * clicks on four views to the activity's single onClick method. The four clickable views are held
 * in fields so unbind can remove their listeners. Unbind clears the activity's fields, detaches
 * those listeners and finally lets the parent clear its own bindings.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class RedPacketPublicActivity_ViewBinding extends PicBaseActivity_ViewBinding {
  private RedPacketPublicActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View typeSwitchTvView;
  private View publicObjectTvView;
  private View publicBottomLlView;
  private View localAddressLlView;

  @UiThread
  public RedPacketPublicActivity_ViewBinding(RedPacketPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketPublicActivity_ViewBinding(final RedPacketPublicActivity target, View source) {
    // Parent bindings are made first, over the same root view.
    super(target, source);

    this.target = target;

    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.red_packet_public_money_et, "field 'moneyEt'", EditText.class);
    target.redPacketNumEt = Utils.findRequiredViewAsType(source, R.id.red_packet_public_num_et, "field 'redPacketNumEt'", EditText.class);
    target.moneyValueTv = Utils.findRequiredViewAsType(source, R.id.red_packet_money_big_tv, "field 'moneyValueTv'", TextView.class);
    target.typeHintTv = Utils.findRequiredViewAsType(source, R.id.red_packet_type_hint_content_tv, "field 'typeHintTv'", TextView.class);
    // This view is both stored in a field and used as a click source; castView then checks its
    // type.
    View view = Utils.findRequiredView(source, R.id.red_packet_type_switch_tv, "field 'typeSwitchTv' and method 'onClick'");
    target.typeSwitchTv = Utils.castView(view, R.id.red_packet_type_switch_tv, "field 'typeSwitchTv'", TextView.class);
    typeSwitchTvView = view;
    // The debouncing listener drops clicks that arrive right after one has been handled, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linkEt = Utils.findRequiredViewAsType(source, R.id.red_packet_public_link_et, "field 'linkEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.red_packet_content_et, "field 'contentEt'", EditText.class);
    target.localTv = Utils.findRequiredViewAsType(source, R.id.red_packet_local_address_tv, "field 'localTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_object_tv, "field 'publicObjectTv' and method 'onClick'");
    target.publicObjectTv = Utils.castView(view, R.id.public_object_tv, "field 'publicObjectTv'", TextView.class);
    publicObjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publicTv = Utils.findRequiredViewAsType(source, R.id.red_packet_public_tv, "field 'publicTv'", TextView.class);
    // This container has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.red_packet_public_bottom_ll, "method 'onClick'");
    publicBottomLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the address row, the fourth view routed to onClick.
    view = Utils.findRequiredView(source, R.id.red_packet_local_address_ll, "method 'onClick'");
    localAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketPublicActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyEt = null;
    target.redPacketNumEt = null;
    target.moneyValueTv = null;
    target.typeHintTv = null;
    target.typeSwitchTv = null;
    target.linkEt = null;
    target.contentEt = null;
    target.localTv = null;
    target.publicObjectTv = null;
    target.publicTv = null;

    // Each listener holds the activity, so removing them keeps the activity from staying reachable
    // through these views.
    typeSwitchTvView.setOnClickListener(null);
    typeSwitchTvView = null;
    publicObjectTvView.setOnClickListener(null);
    publicObjectTvView = null;
    publicBottomLlView.setOnClickListener(null);
    publicBottomLlView = null;
    localAddressLlView.setOnClickListener(null);
    localAddressLlView = null;

    // Parent bindings are cleared last, the reverse of the order in which they were made.
    super.unbind();
  }
}
