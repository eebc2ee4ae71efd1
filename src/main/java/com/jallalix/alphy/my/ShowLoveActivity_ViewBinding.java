/*
 * Fills the six view fields of ShowLoveActivity from a root view and sends clicks on the like
 * image to the activity's onClick. The like view is kept in zanIvView so unbind can detach its
 * listener after clearing the fields. A second unbind throws.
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
import com.pritenix.standard.widget.CircleImageView;

public class ShowLoveActivity_ViewBinding implements Unbinder {
    private ShowLoveActivity target;

    private View zanIvView;

    @UiThread
    public ShowLoveActivity_ViewBinding(ShowLoveActivity target) {
        // With no root given, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowLoveActivity_ViewBinding(final ShowLoveActivity target, View source) {
        this.target = target;

        target.headIv = Utils.findRequiredViewAsType(source, R.id.card_head_iv, "field 'headIv'", CircleImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'imageView'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.card_content_tv, "field 'contentTv'", TextView.class);
        target.zanNumTv = Utils.findRequiredViewAsType(source, R.id.love_zan_num_tv, "field 'zanNumTv'", TextView.class);
        // The like view is looked up once and used for both the zanIv field and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.love_zan_iv, "field 'zanIv' and method 'onClick'");
        target.zanIv = Utils.castView(view, R.id.love_zan_iv, "field 'zanIv'", ImageView.class);
        zanIvView = view;
        // ButterKnife's debouncing listener ignores a repeat click that comes right after an
        // accepted one, which limits double taps on the like button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.zanLL = Utils.findRequiredViewAsType(source, R.id.zan_ll, "field 'zanLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowLoveActivity target = this.target;
        // The target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headIv = null;
        target.imageView = null;
        target.contentTv = null;
        target.zanNumTv = null;
        target.zanIv = null;
        target.zanLL = null;

        // Detaching the listener stops a late click from calling onClick on an activity whose view
        // fields are now null.
        zanIvView.setOnClickListener(null);
        zanIvView = null;
    }
}
