/*
 * Four-second countdown on the welcome screen that ticks once a second. Each tick writes the
 * remaining whole seconds into the activity's countdown text, and the timer calls nextStep when it
 * finishes.
 */
package me.garsavio.yuerapp.home.views;

import android.os.CountDownTimer;
import android.widget.TextView;

final class StartupCountDownTimer extends CountDownTimer {
    final CountDownAnimationListener parent;

    StartupCountDownTimer(CountDownAnimationListener countDownAnimationListener) {
        super(4000, 1000);
        this.parent = countDownAnimationListener;
    }

    @Override
    public final void onFinish() {
        this.parent.activity.nextStep();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView countDownText = this.parent.activity.countDown;
        StringBuilder stringBuilder = new StringBuilder();
        // Integer division truncates the remaining time: 3999 ms shows 3, and 2000 ms shows 2.
        long seconds = millisUntilFinished / 1000;
        countDownText.setText(stringBuilder.append(seconds).append(" 秒").toString());
    }
}
