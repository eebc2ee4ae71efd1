/*
 * Connects DemandPublicActivity's annotated fields and click methods to the views of its layout,
 * on top of what the parent binding connects. The constructor looks up each required view by id,
 * stores it in the activity's field, and wraps the two click targets in debouncing listeners that
 * call onViewClick and onClick, keeping those two views so unbind can detach the listeners. unbind
 * may run once: it nulls the activity fields, removes the listeners, then lets the parent binding
 * clear its part.
 */
package com.jallalix.alphy.publicFunc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.pritenix.standard.widget.SuperButton;

public class DemandPublicActivity_ViewBinding extends PicBaseActivity_ViewBinding {
    private DemandPublicActivity target;

    private View sureTvView;
    private View classifyLlView;

    @UiThread
    public DemandPublicActivity_ViewBinding(DemandPublicActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandPublicActivity_ViewBinding(DemandPublicActivity target, View source) {
        // The parent binding runs first, so the base class's views are bound before these.
        super(target, source);

        this.target = target;

        target.priceWholeLL = Utils.findRequiredViewAsType(source, R.id.price_key_whole_ll, "field 'priceWholeLL'", LinearLayout.class);
        target.moneyValueEt = Utils.findRequiredViewAsType(source, R.id.price_value_et, "field 'moneyValueEt'", EditText.class);
        // price_sure_tv is looked up once and serves both the inputSureTv field and the click
        // listener; the description names both for the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.price_sure_tv, "field 'inputSureTv' and method 'onViewClick'");
        target.inputSureTv = Utils.castView(view, R.id.price_sure_tv, "field 'inputSureTv'", SuperButton.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.classifyTv = Utils.findRequiredViewAsType(source, R.id.demand_public_type_tv, "field 'classifyTv'", TextView.class);
        target.titleEt = Utils.findRequiredViewAsType(source, R.id.demand_public_title_content_et, "field 'titleEt'", EditText.class);
        target.titleNumTv = Utils.findRequiredViewAsType(source, R.id.demand_public_title_num_tv, "field 'titleNumTv'", TextView.class);
        target.demandPriceEt = Utils.findRequiredViewAsType(source, R.id.demand_public_price_et, "field 'demandPriceEt'", EditText.class);
        target.moneySymbolTv = Utils.findRequiredViewAsType(source, R.id.price_symbol_tv, "field 'moneySymbolTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.demand_public_classify_ll, "method 'onClick'");
        classifyLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DemandPublicActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceWholeLL = null;
        target.moneyValueEt = null;
        target.inputSureTv = null;
        target.classifyTv = null;
        target.titleEt = null;
        target.titleNumTv = null;
        target.demandPriceEt = null;
        target.moneySymbolTv = null;

        // Removing the listeners stops these views from holding callbacks into the activity.
        sureTvView.setOnClickListener(null);
        sureTvView = null;
        classifyLlView.setOnClickListener(null);
        classifyLlView = null;

        super.unbind();
    }
}
