/*
 * Image post holder that fills its stub with the image body layout and keeps its MultiImageView.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.jallalix.alphy.R;
import com.jallalix.alphy.widget.MultiImageView;

/**
 * 图片viewholder
 */
public class ImageViewHolder extends HotAndNearbyViewHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView, int type) {
        super(itemView, TYPE_IMAGE, type);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            // A missing stub fails at once here rather than later as a null view.
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        // A ViewStub can be inflated only once, so initSubView must run once per holder.
        View view = viewStub.inflate();
        multiImageView = view.findViewById(R.id.multiImagView);
    }
}
