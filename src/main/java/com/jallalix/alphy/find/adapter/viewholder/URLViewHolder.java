/*
 * URL post holder that fills its stub with the link body layout.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.jallalix.alphy.R;

/**
 * 网页链接viewholder
 */
public class URLViewHolder extends HotAndNearbyViewHolder {

    public View urlBody;

    public URLViewHolder(View itemView, int type) {
        super(itemView, TYPE_URL, type);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_urlbody);
        // urlBody is the inflated root itself, so callers look up its child views from it.
        urlBody = viewStub.inflate();
    }
}
