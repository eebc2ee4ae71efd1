/*
 * One-screen welcome page whose only action, the start button, saves a preference flag and then
 * opens LoginActivity.
 */
package com.jallalix.alphy;

import android.view.View;

import com.jallalix.alphy.base.BaseActivity;
import com.jallalix.alphy.login.LoginActivity;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;

/**
 * 首次打开应用的欢迎页。Leaving it marks the app as opened once, so StartActivity goes straight to
 * LoginActivity from then on.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void setListener() {
        findViewById(R.id.welcome_start_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this key string ties the flag to the check that decides whether to show
                // this page, so both must use the same key.
                PreferencesUtils.putBoolean(WelcomeActivity.this, "no.first.user.open.app", true);
                ActivityUtils.startActivityFinish(WelcomeActivity.this, LoginActivity.class, null);
            }
        });
    }
}
