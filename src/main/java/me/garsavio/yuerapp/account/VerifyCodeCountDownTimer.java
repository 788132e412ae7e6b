/*
 * Drives the resend countdown on the login activity's verification code button, and nothing
 * happens until start() is called. Each tick disables the button and shows the seconds left. When
 * the countdown finishes, the button is enabled again and its label reset.
 */
package me.garsavio.yuerapp.account;

import android.os.CountDownTimer;

import me.garsavio.cyutil.os.Logger;

final class VerifyCodeCountDownTimer extends CountDownTimer {
    final YuerLoginActivity activity;

    // counts down 60 seconds, ticking once a second
    public VerifyCodeCountDownTimer(YuerLoginActivity login) {
        super(60000, 1000);
        this.activity = login;
    }

    @Override
    public final void onFinish() {
        Logger.i(YuerLoginActivity.TAG, "TimeCount onFinish");
        this.activity.getVerifyCodeBut.setEnabled(true);
        this.activity.getVerifyCodeBut.setText("获取验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Logger.i(YuerLoginActivity.TAG, "TimeCount onTick millisUntilFinished = " + (millisUntilFinished / 1000));
        // Integer division truncates, so 59500 ms left shows as 59.
        this.activity.getVerifyCodeBut.setText((millisUntilFinished / 1000) + "秒后重发");
        this.activity.getVerifyCodeBut.setEnabled(false);
    }
}
