/*
 * Plays one video in an IJK-backed NiceVideoPlayer, using options from the launching intent's
 * extras, which getBundle builds with the expected keys. initView reads the extras and sets up a
 * WxVideoPlayerController with top bar, bottom bar and loop flags. It then loads an optional cover
 * image and starts playback at once. onPause pauses the player, and onDestroy releases the player
 * held by NiceVideoPlayerManager.
 */
package com.jallalix.alphy.publicFunc;

import android.os.Bundle;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.BaseActivity;
import com.pritenix.standard.component.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.WxVideoPlayerController;

/**
 * 全屏播放一个视频：封面图在开始播放前显示
 */
public class PlayVideoActivity extends BaseActivity {

    private NiceVideoPlayer niceVideoPlayer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no url to play, so the screen closes before any view is looked
        // up; niceVideoPlayer then stays null, which is why onPause checks it.
        if (bundle == null) {
            finish();
            return;
        }
        niceVideoPlayer = findViewById(R.id.play_video_player);
        // Bundle.getBoolean returns false for any absent key, so a bundle built without these keys
        // gives no top bar, no bottom bar and no looping.
        WxVideoPlayerController controller = new WxVideoPlayerController(this, bundle.getBoolean("isShowTop"),
                bundle.getBoolean("isShowBottom"), bundle.getBoolean("isLoop"));
        String cover = bundle.getString("cover");
        // A blank cover skips the Picasso load and leaves the controller's image view as it is.
        if (!StringUtils.isBlank(cover)) {
            Picasso.with(this).load(cover).into(controller.imageView());
        }
        niceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
        niceVideoPlayer.setUp(bundle.getString("url"), null);
        niceVideoPlayer.setController(controller);
        niceVideoPlayer.start();
        findViewById(R.id.play_video_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (niceVideoPlayer != null) {
            niceVideoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /**
     * @param url          视频地址
     * @param isShowTop    是否显示播放器顶部栏
     * @param cover        封面图地址
     * @param isShowBottom 是否显示播放器底部栏
     * @param isLoop       是否循环播放
     */
    public static Bundle getBundle(String url, boolean isShowTop, String cover, boolean isShowBottom, boolean isLoop) {
        // The keys written here are the same literal strings initView reads, so renaming a key on
        // one side without the other silently loses that option.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isShowTop", isShowTop);
        bundle.putString("cover", cover);
        bundle.putBoolean("isShowBottom", isShowBottom);
        bundle.putBoolean("isLoop", isLoop);
        return bundle;
    }
}
