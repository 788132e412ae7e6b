package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;

/**
 * Counts down the time left for the doctor's call ("mm:ss"); at its end the time-out note shows.
 */
final class RemainTimer extends CountDownTimer {
    final EmergencyDoctorActivity activity;

    RemainTimer(EmergencyDoctorActivity activity, long remainMillis) {
        super(remainMillis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        activity.mTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.mWaitingView.setVisibility(View.GONE);
        activity.mTimeoutView.setVisibility(View.VISIBLE);
    }
}
