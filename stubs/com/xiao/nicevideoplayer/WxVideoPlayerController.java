// Stand-in for NiceVideoPlayer's WxVideoPlayerController (com.xiao.nicevideoplayer), which no registry serves: the
// controller over the player with its cover image; it hears the player's state changes.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class WxVideoPlayerController extends FrameLayout {
    private final ImageView cover;

    public WxVideoPlayerController(Context context, boolean showTop, boolean showBottom, boolean loop) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView imageView() {
        return cover;
    }

    protected void onPlayStateChanged(int playState) {
        cover.setVisibility(playState == NiceVideoPlayer.STATE_PLAYING || playState == NiceVideoPlayer.STATE_PAUSED
                ? GONE : VISIBLE);
    }
}
