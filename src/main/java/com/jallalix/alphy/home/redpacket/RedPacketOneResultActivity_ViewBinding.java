/*
 * Wires RedPacketOneResultActivity's fields to views in its layout and routes clicks on eight of
 * them to the activity's single onClick(View), which must tell them apart by view id. The
 * constructor assigns every field and listener, and unbind reverses this by nulling the fields,
 * removing each listener and dropping the retained views. Lookups search the given root, so the
 * activity's content must already be in place, or the first required view throws.
 */
package com.jallalix.alphy.home.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.CommentListView;
import com.jallalix.alphy.widget.SingleFlowLayout;
import com.pritenix.standard.widget.CircleImageView;
import com.pritenix.standard.widget.SuperButton;

public class RedPacketOneResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private RedPacketOneResultActivity target;

  /**
   * These eight views are kept only so unbind can remove their click listeners;
   * red_packet_look_all_tv and red_packet_to_copy_tv have no matching field on the activity.
   */
  private View toLookTvView;
  private View shareIvView;
  private View collectIvView;
  private View likeIvView;
  private View commentTvView;
  private View sendIvView;
  private View lookAllTvView;
  private View toCopyTvView;

  @UiThread
  public RedPacketOneResultActivity_ViewBinding(RedPacketOneResultActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketOneResultActivity_ViewBinding(final RedPacketOneResultActivity target, View source) {
    this.target = target;

    target.viewStub = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_vs, "field 'viewStub'", ViewStub.class);
    target.moneyValueTv = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_money_value_tv, "field 'moneyValueTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.red_packet_result_head_iv, "field 'headIv'", CircleImageView.class);
    target.userNickTv = Utils.findRequiredViewAsType(source, R.id.red_packet_send_user_nick_tv, "field 'userNickTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_content_tv, "field 'contentTv'", TextView.class);
    // The view is fetched once, stored in the typed activity field, kept for unbind and given a
    // listener; the quoted text appears in the exception message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.red_packet_to_look_tv, "field 'toLookTv' and method 'onClick'");
    target.toLookTv = Utils.castView(view, R.id.red_packet_to_look_tv, "field 'toLookTv'", SuperButton.class);
    toLookTvView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted task
    // re-enables them, so rapid taps reach doClick once; every listener forwards the clicked view
    // to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.assistNumTv = Utils.findRequiredViewAsType(source, R.id.red_packet_assist_num_tv, "field 'assistNumTv'", TextView.class);
    target.commendNumTv = Utils.findRequiredViewAsType(source, R.id.red_packet_commend_num_tv, "field 'commendNumTv'", TextView.class);
    target.shareNumTv = Utils.findRequiredViewAsType(source, R.id.red_packet_share_num_tv, "field 'shareNumTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_money_tv, "field 'moneyTv'", TextView.class);
    target.depositHintTv = Utils.findRequiredViewAsType(source, R.id.red_packet_deposit_hint_tv, "field 'depositHintTv'", TextView.class);
    target.linkLL = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_link_ll, "field 'linkLL'", LinearLayout.class);
    target.usersFl = Utils.findRequiredViewAsType(source, R.id.red_packet_receiver_red_packet_users_sfl, "field 'usersFl'", SingleFlowLayout.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_tv, "field 'resultTv'", TextView.class);
    // Bound as a SuperButton but given no listener, unlike toLookTv and commentTv.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.red_packet_one_type_tv, "field 'typeTv'", SuperButton.class);
    view = Utils.findRequiredView(source, R.id.red_packet_details_share_iv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.red_packet_details_share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet_details_collect_iv, "field 'collectIv' and method 'onClick'");
    target.collectIv = Utils.castView(view, R.id.red_packet_details_collect_iv, "field 'collectIv'", ImageView.class);
    collectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet_details_like_iv, "field 'likeIv' and method 'onClick'");
    target.likeIv = Utils.castView(view, R.id.red_packet_details_like_iv, "field 'likeIv'", ImageView.class);
    likeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentListView = Utils.findRequiredViewAsType(source, R.id.red_packet_details_comment_list, "field 'commentListView'", CommentListView.class);
    view = Utils.findRequiredView(source, R.id.red_packet_details_comment_tv, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.red_packet_details_comment_tv, "field 'commentTv'", SuperButton.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment input row and its EditText are plain lookups; only sendIv next to them forwards
    // clicks.
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.sendIv, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.red_packet_one_result_sign_tv, "field 'signTv'", TextView.class);
    // The message names only the method, since this view is used for its click and stored on no
    // activity field.
    view = Utils.findRequiredView(source, R.id.red_packet_look_all_tv, "method 'onClick'");
    lookAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet_to_copy_tv, "method 'onClick'");
    toCopyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are nulled first and listeners removed after; clearing the listeners matters because
   * each one holds the final target reference, and the retained views would otherwise keep the
   * activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPacketOneResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStub = null;
    target.moneyValueTv = null;
    target.headIv = null;
    target.userNickTv = null;
    target.contentTv = null;
    target.toLookTv = null;
    target.assistNumTv = null;
    target.commendNumTv = null;
    target.shareNumTv = null;
    target.moneyTv = null;
    target.depositHintTv = null;
    target.linkLL = null;
    target.usersFl = null;
    target.resultTv = null;
    target.typeTv = null;
    target.shareIv = null;
    target.collectIv = null;
    target.likeIv = null;
    target.commentListView = null;
    target.commentTv = null;
    target.edittextbody = null;
    target.editText = null;
    target.sendIv = null;
    target.signTv = null;

    toLookTvView.setOnClickListener(null);
    toLookTvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    likeIvView.setOnClickListener(null);
    likeIvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
    lookAllTvView.setOnClickListener(null);
    lookAllTvView = null;
    toCopyTvView.setOnClickListener(null);
    toCopyTvView = null;
  }
}
