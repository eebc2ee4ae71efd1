/*
 * Fills the five view fields of SelectCityActivity from a root view and clears them again on
 * unbind. findRequiredViewAsType fails if an id is missing or the view has the wrong type.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.IndexBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
    private SelectCityActivity target;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // With no root given, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.select_city_recyclerview, "field 'mRv'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.select_city_search_et, "field 'searchEt'", EditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.select_city_search_result_lv, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityActivity target = this.target;
        // The target is set to null on the first unbind, so a second call throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mIndexBar = null;
        target.mTvSideBarHint = null;
        target.searchEt = null;
        target.listView = null;
    }
}
