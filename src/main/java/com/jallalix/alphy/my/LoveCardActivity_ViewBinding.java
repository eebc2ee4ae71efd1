/*
 * Binds LoveCardActivity's views, searching either its window's decor view or a given root. headIv
 * and contentEt are plain fields. Six image views (kafeiIv through loveIv) and saveBtn are both
 * fields and click targets. All seven clickable views pass the clicked View to the activity's
 * single onClick. unbind nulls the nine fields, removes the seven listeners and throws if called
 * twice.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.CircleImageView;

public class LoveCardActivity_ViewBinding implements Unbinder {
  private LoveCardActivity target;

  /**
   * These fields, named after the layout ids, keep the clickable views so unbind can remove their
   * listeners after the activity's fields are gone.
   */
  private View view_xinyuan_kafei_iv;

  private View view_xinyuan_yinyue_iv;

  private View view_xinyuan_liwu_iv;

  private View view_xinyuan_lvxing_iv;

  private View view_xinyuan_movic_iv;

  private View view_xinyuan_love_iv;

  private View view_save_btn;

  @UiThread
  public LoveCardActivity_ViewBinding(LoveCardActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveCardActivity_ViewBinding(final LoveCardActivity target, View source) {
    this.target = target;

    View view;
    // The layout must hold a CircleImageView here; any other view type makes the cast check throw
    // IllegalStateException.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.card_head_iv, "field 'headIv'", CircleImageView.class);
    // contentEt gets no listener, so editing it never reaches onClick.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.card_content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xinyuan_kafei_iv, "field 'kafeiIv' and method 'onClick'");
    target.kafeiIv = Utils.castView(view, R.id.xinyuan_kafei_iv, "field 'kafeiIv'", ImageView.class);
    view_xinyuan_kafei_iv = view;
    // Debounced: once any debounced click has fired, others are ignored until the main thread runs
    // again, so quick taps on two of these images call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyuan_yinyue_iv, "field 'yinyueIv' and method 'onClick'");
    target.yinyueIv = Utils.castView(view, R.id.xinyuan_yinyue_iv, "field 'yinyueIv'", ImageView.class);
    view_xinyuan_yinyue_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyuan_liwu_iv, "field 'liwuIv' and method 'onClick'");
    target.liwuIv = Utils.castView(view, R.id.xinyuan_liwu_iv, "field 'liwuIv'", ImageView.class);
    view_xinyuan_liwu_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyuan_lvxing_iv, "field 'lvxingIv' and method 'onClick'");
    target.lvxingIv = Utils.castView(view, R.id.xinyuan_lvxing_iv, "field 'lvxingIv'", ImageView.class);
    view_xinyuan_lvxing_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyuan_movic_iv, "field 'movicIv' and method 'onClick'");
    target.movicIv = Utils.castView(view, R.id.xinyuan_movic_iv, "field 'movicIv'", ImageView.class);
    view_xinyuan_movic_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyuan_love_iv, "field 'loveIv' and method 'onClick'");
    target.loveIv = Utils.castView(view, R.id.xinyuan_love_iv, "field 'loveIv'", ImageView.class);
    view_xinyuan_love_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view is bound as a TextView; a Button in the layout also passes, since Button
    // extends TextView.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    view_save_btn = view;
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
    LoveCardActivity target = this.target;
    // target is cleared right after this check, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so the activity no longer refers to the bound views through
    // them.
    target.headIv = null;
    target.contentEt = null;
    target.kafeiIv = null;
    target.yinyueIv = null;
    target.liwuIv = null;
    target.lvxingIv = null;
    target.movicIv = null;
    target.loveIv = null;
    target.saveBtn = null;

    // Each listener is cleared through the kept view before that reference is dropped.
    view_xinyuan_kafei_iv.setOnClickListener(null);
    view_xinyuan_kafei_iv = null;
    view_xinyuan_yinyue_iv.setOnClickListener(null);
    view_xinyuan_yinyue_iv = null;
    view_xinyuan_liwu_iv.setOnClickListener(null);
    view_xinyuan_liwu_iv = null;
    view_xinyuan_lvxing_iv.setOnClickListener(null);
    view_xinyuan_lvxing_iv = null;
    view_xinyuan_movic_iv.setOnClickListener(null);
    view_xinyuan_movic_iv = null;
    view_xinyuan_love_iv.setOnClickListener(null);
    view_xinyuan_love_iv = null;
    view_save_btn.setOnClickListener(null);
    view_save_btn = null;
  }
}
