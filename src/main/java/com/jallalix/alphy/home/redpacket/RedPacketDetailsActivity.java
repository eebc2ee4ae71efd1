/*
 * Shows a red-packet details screen with a titled header and a back button that finishes it.
 * initView also starts a five-second countdown shown in countDownTv, then hands off to
 * RedPacketOneResultActivity through ActivityUtils.startActivityFinish, and inflates the picture
 * grid from a ViewStub. onDestroy cancels the timer so onFinish cannot fire after this activity is
 * gone.
 */
package com.jallalix.alphy.home.redpacket;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.home.adapter.PicDisplayAdapter;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.widget.YhoGridView;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDetailsActivity extends ParentTitleActivity {
    /**
     * Assigned by RedPacketDetailsActivity_ViewBinding, so these are null before binding and again
     * after unbind.
     */
    @BindView(R.id.red_packet_count_down_tv) TextView countDownTv;
    @BindView(R.id.red_packet_details_vs) ViewStub viewStub;
    @BindView(R.id.red_packet_iv) ImageView imageView;

    private List<String> dataList;
    private PicDisplayAdapter mAdapter;

    private int redPacketType;

    private CountDownTimer countDownTimer;
    private YhoGridView mGv;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_red_packet_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("红包详情", 0xFFE9B289, null);
        setTitleLeftListener(R.mipmap.red_navbar_icon_ruturn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.red_packet_title_color));
        // Integer division truncates the remaining time, so a tick with 4990 ms left shows 4; the
        // hand-off happens in onFinish rather than on a tick.
        countDownTimer = new CountDownTimer(5*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTv.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                ActivityUtils.startActivityFinish(RedPacketDetailsActivity.this, RedPacketOneResultActivity.class, null);
            }
        }.start();

        // setLayoutResource must come before inflate, which replaces the stub with that layout and
        // returns its root, where the grid is found; a stub inflates only once, so this block
        // cannot run twice on the same views.
        viewStub.setLayoutResource(R.layout.red_packet_details_display_pic_layout);
        mGv = viewStub.inflate().findViewById(R.id.red_packet_pic_display_gv);
        dataList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            dataList.add("http://upload.example/20171205180511192.png");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // init() is called last, after every option has been set on mImmersionBar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.red_packet_title_color)
                .statusBarDarkFont(true)      // 状态栏字体是深色，不写默认为亮色
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
