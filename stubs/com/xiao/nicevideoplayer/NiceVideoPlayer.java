// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer.NiceVideoPlayer), which no registry serves: a plain player
// view that keeps the video URL and its play state and tells its controller of each state change. It decodes nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 7;

    private int playerType = TYPE_IJK;
    private String url;
    private Map<String, String> headers;
    private WxVideoPlayerController controller;
    private int state = STATE_IDLE;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The type is stored but never read in this stub; in NiceVideoPlayer it chooses between
     * IjkPlayer and Android's MediaPlayer.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(WxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Goes straight to STATE_PLAYING and passes through PREPARING at once; NiceVideoPlayer
     * prepares the media asynchronously and plays only when it is ready.
     */
    public void start() {
        if (state == STATE_IDLE || state == STATE_COMPLETED || state == STATE_ERROR) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
            if (url == null || url.isEmpty()) {
                setState(STATE_ERROR);
                return;
            }
            setState(STATE_PREPARING);
        }
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void releasePlayer() {
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) {
            controller.onPlayStateChanged(newState);
        }
    }
}
