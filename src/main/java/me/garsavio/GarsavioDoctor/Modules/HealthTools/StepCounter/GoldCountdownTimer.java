package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down to the hour the day's coins can be taken ("HH:mm:ss"), then shows the take button.
 */
final class GoldCountdownTimer extends CountDownTimer {
    final PedometerStaticFragment fragment;

    GoldCountdownTimer(PedometerStaticFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        fragment.mTextCountdown.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600,
                seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        if (fragment.isAdded()) {
            fragment.showTodayGoldViews();
        }
    }
}
