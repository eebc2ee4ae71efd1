/*
 * Adds pull-to-refresh and load-more to a ListView using a plain text header and footer.
 * onTouchEvent follows a downward drag from the top and calls onRefresh on release. The view's own
 * scroll listener and a footer click both go through startLoadMore. The refreshing and loading
 * flags allow one request at a time, and each blocks the other. The host must call stopRefresh,
 * stopLoadMore or onLoad when its request ends, or later requests stay blocked.
 */
package com.pritenix.standard.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.pritenix.standard.component.utils.DensityUtil;

/**
 * 下拉刷新、上拉加载的ListView：在顶部下拉超过60dp松手刷新；滑到底部或点底部文字加载更多
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private IXListViewListener listener;
    private TextView headerView;
    private TextView footerView;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    /**
     * Raw screen Y of the last ACTION_DOWN; -1 means no drag is in progress, and both the move
     * check and the release check require a value of zero or more.
     */
    private float downY = -1;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int padding = DensityUtil.getDpToPx(context, 12);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, padding, 0, padding);
        headerView.setText(R.string.xlistview_header_hint_normal);
        headerView.setVisibility(GONE);
        // Added as a non-selectable header and kept GONE until a pull starts, so it takes no space
        // while idle.
        addHeaderView(headerView, null, false);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setText(R.string.xlistview_footer_hint_normal);
        footerView.setVisibility(GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footerView, null, false);
        // The view listens to its own scroll to notice when it reaches the bottom; since
        // setOnScrollListener is not overridden, a later call to it replaces this listener.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            headerView.setVisibility(GONE);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        if (!enable) {
            // Disabling also clears a running load, so a later enable does not start with the
            // loading flag stuck.
            loading = false;
        }
        footerView.setText(R.string.xlistview_footer_hint_normal);
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footerView.setText(R.string.xlistview_footer_hint_normal);
    }

    /** 刷新或加载结束 */
    public void onLoad() {
        stopRefresh();
        stopLoadMore();
    }

    /** 刷新或加载失败，停止 */
    public void onStop() {
        onLoad();
    }

    private void startLoadMore() {
        // Skipped while disabled, already loading, refreshing or without a listener, so a scroll
        // to the bottom and a footer click together start only one load.
        if (!pullLoadEnable || loading || refreshing || listener == null) {
            return;
        }
        loading = true;
        footerView.setText(R.string.xlistview_footer_hint_loading);
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag, that is a positive distance, that starts at the top of the
                // list shows the header; the text turns to the ready hint past 60dp, so an 80dp
                // pull shows ready and a 40dp pull shows the normal hint.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && downY >= 0
                        && ev.getRawY() - downY > 0) {
                    headerView.setVisibility(VISIBLE);
                    headerView.setText(ev.getRawY() - downY > DensityUtil.getDpToPx(getContext(), 60)
                            ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling beyond 60dp starts a refresh unless a load is running.
                // Otherwise the header is hidden, except during a refresh, when it keeps its
                // loading text.
                if (pullRefreshEnable && !refreshing && !loading && getFirstVisiblePosition() == 0 && downY >= 0
                        && ev.getRawY() - downY > DensityUtil.getDpToPx(getContext(), 60) && listener != null) {
                    refreshing = true;
                    headerView.setText(R.string.xlistview_header_hint_loading);
                    listener.onRefresh();
                } else if (!refreshing) {
                    headerView.setVisibility(GONE);
                }
                downY = -1;
                break;
        }
        // The event is always passed on, so normal scrolling still happens during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The count includes the header and the footer: with 10 items it is 12, and last position
        // 11 is the footer, so stopping with the footer in view starts a load.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
