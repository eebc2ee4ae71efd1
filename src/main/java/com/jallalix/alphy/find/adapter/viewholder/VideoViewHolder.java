/*
 * Video post holder that fills its stub with the video body layout and keeps its container,
 * first-frame image and play icon.
 */
package com.jallalix.alphy.find.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jallalix.alphy.R;

/**
 * 视频viewholder
 */
public class VideoViewHolder extends HotAndNearbyViewHolder {

    public RelativeLayout wholeRl;
    public ImageView firstFrameIv;
    public ImageView playIv;

    public VideoViewHolder(View itemView, int type) {
        super(itemView, TYPE_VIDEO, type);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_videobody);
        // A ViewStub can be inflated only once, so this runs once per holder; the three views
        // below are looked up inside the inflated body.
        View view = viewStub.inflate();
        wholeRl = view.findViewById(R.id.videoBody);
        firstFrameIv = view.findViewById(R.id.video_first_frame_iv);
        playIv = view.findViewById(R.id.video_play_iv);
    }
}
