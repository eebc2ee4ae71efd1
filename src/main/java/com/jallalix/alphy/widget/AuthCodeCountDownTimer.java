package com.jallalix.alphy.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jallalix.alphy.R;

/**
 * Countdown of the "get code" button after an SMS code was sent: the button shows the seconds
 * left and cannot be tapped until the time is up.
 */
public class AuthCodeCountDownTimer extends CountDownTimer {
    private TextView textView;

    public AuthCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(textView.getContext().getString(R.string.auth_code_count_down_str, (int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(R.string.auth_code_again_str);
    }
}
