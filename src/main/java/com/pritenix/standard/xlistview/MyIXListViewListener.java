/*
 * Tracks zero-based paging for a pull-to-refresh list. A refresh resets the page to 0, and a
 * load-more advances one page until the page index reaches mPageMax - 1. Each request goes to the
 * subclass's onLoadData. The previous index is kept so that a failed load can roll back.
 * setXListView must be called before any path that touches the list view.
 */
package com.pritenix.standard.xlistview;

public abstract class MyIXListViewListener implements XListView.IXListViewListener {


    private boolean isRefresh=true;//默认先刷新加载
    private int mPageIndex = 0;
    private int mPageMax = 10;
    private int lastPageIndex = 0;//用于刷新和加载上一次的状态赋值

    private XListView mXListView;

    public void setXListView(XListView mXListView) {
        this.mXListView = mXListView;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex < 0 ? 0 : pageIndex;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public abstract void onLoadData(int pageIndex);

    @Override
    public void onRefresh() {
        lastPageIndex = mPageIndex;
        isRefresh = true;
        mPageIndex = 0;
        onLoadData(mPageIndex);
    }

    @Override
    public void onLoadMore() {
        // With mPageMax 10, pages 0 to 9 exist; at index 9 no request is made and pull-loading is
        // switched off.
        if (mPageMax - 1 <= mPageIndex) {
            httpRequestDataOver();
        } else {
            lastPageIndex = mPageIndex;
            isRefresh = false;
            mPageIndex = mPageIndex + 1;
            onLoadData(mPageIndex);
        }
    }

    /**
     * 停止刷新加载的请求
     */
    public void loadFailed() {
        mXListView.onStop();
        // Restores the page from before the failed request, for example 3 after a failed load of
        // page 4, so the next load-more asks for page 4 again.
        mPageIndex = lastPageIndex;
        mXListView.setPullLoadEnable(mPageMax - 1 > mPageIndex);
    }

    /**
     * 数据加载结束
     */
    private void httpRequestDataOver() {
        mXListView.onLoad();
        mXListView.setPullLoadEnable(false);
    }

    /**
     * 参数为pageCount，
     * 当上拉加载的时候手动授入当前最后一页的最大值
     *
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        mPageMax = maxCount;
        //如果当前页已是最后一页
        if (mPageMax - 1 <= mPageIndex) {
            httpRequestDataOver();
        }
        System.out.println("setMaxCount:mPageMax " + maxCount + " mPageIndex:" + mPageIndex);
    }

}
