// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry serves
// with the API the app calls. A layout around one list: a pull down calls the refresh listener, a pull up at the
// end of the list calls the load-more listener; stopLoad() ends both.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean dragging;
    private final int slop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /**
     * The argument is ignored in this stub; in SmartRefreshLayout it decides whether the content
     * moves up with the footer while it loads more.
     */
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enable) {
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        noMoreData = finished;
        return this;
    }

    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /**
     * Only clears the flag in this stub; no header is ever drawn, so there is nothing to animate
     * back, as SmartRefreshLayout does when a refresh finishes.
     */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    public void stopLoad() {
        refreshing = false;
        loading = false;
    }

    private void startLoadmore() {
        if (refreshing || loading || noMoreData || !enableLoadmore) {
            return;
        }
        loading = true;
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ((refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)) {
            return true;
        }
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > slop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                } else if (dy < -slop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
                    dragging = true;
                }
                return dragging;
        }
        return false;
    }

    /**
     * Any release that has moved past the touch slop starts a refresh or a load-more here, and no
     * header or footer is shown; SmartRefreshLayout needs the pull to pass the header or footer
     * height.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging || Math.abs(dy) > slop) {
                    if (dy > 0 && enableRefresh) {
                        autoRefresh();
                    } else if (dy < 0) {
                        startLoadmore();
                    }
                }
                dragging = false;
                return true;
        }
        return true;
    }
}
