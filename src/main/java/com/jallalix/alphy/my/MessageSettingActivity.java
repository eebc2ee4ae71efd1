/*
 * Shows one on/off switch for message notifications and the word 打开 or 关闭 beside it. When the view
 * is set up, the switch position is read back from preferences. The activity is the switch's own
 * listener. toggleToOn and toggleToOff each move the switch, store the new boolean and update the
 * label.
 */
package com.jallalix.alphy.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.widget.SwitchView;

public class MessageSettingActivity extends ParentTitleActivity implements SwitchView.OnStateChangedListener {

    @BindView(R.id.message_setting_tv)
    TextView resultTv;
    @BindView(R.id.message_setting_btn)
    SwitchView switchView;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_message_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getHeadTitleLL().setBackgroundColor(getResources().getColor(R.color.yellow_color));
        addTitleContent("消息设置", 0xFF333333, null);

        switchView.setOnStateChangedListener(this);
        // With no stored value the switch starts closed and the label reads 关闭.
        boolean isOpen = PreferencesUtils.getBoolean(this, "message.setting.state", false);
        switchView.setOpened(isOpen);
        resultTv.setText(isOpen ? "打开" : "关闭");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.yellow_color)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The switch position, the stored flag and the label are updated together so the three
        // stay in agreement.
        view.setOpened(true);
        PreferencesUtils.putBoolean(this, YhoConstant.MESSAGE_SETTING_STATE, true);
        resultTv.setText("打开");
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Mirrors toggleToOn: it moves the switch to closed, stores false and shows 关闭.
        view.setOpened(false);
        PreferencesUtils.putBoolean(this, YhoConstant.MESSAGE_SETTING_STATE, false);
        resultTv.setText("关闭");
    }
}
