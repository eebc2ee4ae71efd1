/*
 * Binds PublicListActivity's refresh layout and recycler view by resource id and sets both fields
 * to null on unbind. A missing or mistyped view makes the constructor throw, and a second unbind
 * throws because target is cleared on the first.
 */
package com.jallalix.alphy.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublicListActivity_ViewBinding implements Unbinder {
  private PublicListActivity target;

  @UiThread
  public PublicListActivity_ViewBinding(PublicListActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicListActivity_ViewBinding(PublicListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.public_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.public_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
