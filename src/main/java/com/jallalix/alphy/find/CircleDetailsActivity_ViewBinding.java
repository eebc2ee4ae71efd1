/*
 * Connects the views of a CircleDetailsActivity layout to the activity's fields and sends clicks
 * from several of those views to the activity's single onClick method. The constructor looks up
 * each view by id under a root view, casts it to its field's type and, for clickable views,
 * attaches a debounced listener and keeps the view in a private field. unbind later clears the
 * activity's fields and detaches every listener. The expected order is one construction and then
 * at most one unbind, because a second unbind throws.
 */
package com.jallalix.alphy.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.CommentListView;
import com.jallalix.alphy.widget.RoundImageView;
import com.pritenix.standard.widget.SuperButton;

public class CircleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private CircleDetailsActivity target;

  /**
   * Views that got a click listener are kept here so unbind can detach the listeners later; the
   * play-source icon and back icon are held only here because the activity has no field for them.
   */
  private View headIvView;
  private View playSourNumTvView;
  private View reportIvView;
  private View commentTvView;
  private View shareIvView;
  private View collectIvView;
  private View likeIvView;
  private View emptyTvView;
  private View sendIvView;
  private View playSourIvView;
  private View leftBackIvView;

  @UiThread
  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailsActivity_ViewBinding(final CircleDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found view is cast,
    // stored and wired without a second lookup.
    View view;
    // A required lookup throws if the id is missing or the view is not a TextView; the quoted text
    // names the field in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.circle_details_title_tv, "field 'titleTv'", TextView.class);
    // The description mentions both the field and onClick because this one view serves both; it is
    // found once, cast for the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.hot_and_nearby_headIv, "field 'headIv' and method 'onClick'");
    target.headIv = Utils.castView(view, R.id.hot_and_nearby_headIv, "field 'headIv'", RoundImageView.class);
    headIvView = view;
    // The debouncing listener drops a tap that comes right after another one, so quick double taps
    // do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick, so the activity
        // has to tell the clicked views apart by the View it receives.
        target.onClick(p0);
      }
    });
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_nameTv, "field 'nickNameTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_sex_iv, "field 'sexIv'", ImageView.class);
    target.urlTipTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_urlTipTv, "field 'urlTipTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_type_tv, "field 'typeTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_time_sign_tv, "field 'signTv'", TextView.class);
    target.commentListView = Utils.findRequiredViewAsType(source, R.id.circle_details_comment_list, "field 'commentListView'", CommentListView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_contentTv, "field 'contentTv'", TextView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_viewStub, "field 'viewStub'", ViewStub.class);
    target.localTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_address_tv, "field 'localTv'", TextView.class);
    target.playSourLL = Utils.findRequiredViewAsType(source, R.id.circle_details_play_sour_whole_ll, "field 'playSourLL'", LinearLayout.class);
    // Same find, cast, store and listen sequence as for the head image, here for the play-source
    // count text.
    view = Utils.findRequiredView(source, R.id.circle_details_play_sour_num_tv, "field 'playSourNumTv' and method 'onClick'");
    target.playSourNumTv = Utils.castView(view, R.id.circle_details_play_sour_num_tv, "field 'playSourNumTv'", TextView.class);
    playSourNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_and_nearby_report_iv, "field 'reportIv' and method 'onClick'");
    target.reportIv = Utils.castView(view, R.id.hot_and_nearby_report_iv, "field 'reportIv'", ImageView.class);
    reportIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seeNumTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_see_tv, "field 'seeNumTv'", TextView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_comment_tv, "field 'commentNumTv'", TextView.class);
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.hot_and_nearby_zan_tv, "field 'likeNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circle_details_comment_tv, "field 'commentTv' and method 'onClick'");
    // The comment button is cast to SuperButton, so the layout must declare that widget type at
    // this id or the cast fails.
    target.commentTv = Utils.castView(view, R.id.circle_details_comment_tv, "field 'commentTv'", SuperButton.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.circle_details_body_rl, "field 'bodyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.circle_details_share_iv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.circle_details_share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_details_collect_iv, "field 'collectIv' and method 'onClick'");
    target.collectIv = Utils.castView(view, R.id.circle_details_collect_iv, "field 'collectIv'", ImageView.class);
    collectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_details_like_iv, "field 'likeIv' and method 'onClick'");
    target.likeIv = Utils.castView(view, R.id.circle_details_like_iv, "field 'likeIv'", ImageView.class);
    likeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadBodyLL = Utils.findRequiredViewAsType(source, R.id.circle_outer_body_ll, "field 'loadBodyLL'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circle_details_load_pb, "field 'progressBar'", ProgressBar.class);
    // The empty-state text is clickable too, which lets a tap on that message reach onClick.
    view = Utils.findRequiredView(source, R.id.main_empty_state_tv, "field 'emptyTv' and method 'onClick'");
    target.emptyTv = Utils.castView(view, R.id.main_empty_state_tv, "field 'emptyTv'", TextView.class);
    emptyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.sendIv, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only looked up for its click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.circle_details_play_sour_iv, "method 'onClick'");
    playSourIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_details_left_back_iv, "method 'onClick'");
    leftBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the references in a fixed order: it marks the binding as cleared, then nulls the
   * activity's fields, then detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else is cleared, so any later call hits the check above.
    this.target = null;

    target.titleTv = null;
    target.headIv = null;
    target.nickNameTv = null;
    target.sexIv = null;
    target.urlTipTv = null;
    target.typeTv = null;
    target.signTv = null;
    target.commentListView = null;
    target.contentTv = null;
    target.viewStub = null;
    target.localTv = null;
    target.playSourLL = null;
    target.playSourNumTv = null;
    target.reportIv = null;
    target.seeNumTv = null;
    target.commentNumTv = null;
    target.likeNumTv = null;
    target.commentTv = null;
    target.edittextbody = null;
    target.editText = null;
    target.bodyLayout = null;
    target.shareIv = null;
    target.collectIv = null;
    target.likeIv = null;
    target.loadBodyLL = null;
    target.progressBar = null;
    target.emptyTv = null;
    target.sendIv = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity no longer keeps it alive.
    headIvView.setOnClickListener(null);
    headIvView = null;
    playSourNumTvView.setOnClickListener(null);
    playSourNumTvView = null;
    reportIvView.setOnClickListener(null);
    reportIvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    likeIvView.setOnClickListener(null);
    likeIvView = null;
    emptyTvView.setOnClickListener(null);
    emptyTvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
    playSourIvView.setOnClickListener(null);
    playSourIvView = null;
    leftBackIvView.setOnClickListener(null);
    leftBackIvView = null;
  }
}
