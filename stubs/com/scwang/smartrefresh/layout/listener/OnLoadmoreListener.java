// Stand-in for SmartRefreshLayout 1.0.x's OnLoadmoreListener: called when the user pulls up at the end of the list.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
