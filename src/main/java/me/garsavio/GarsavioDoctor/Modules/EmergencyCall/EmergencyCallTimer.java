package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.CountDownTimer;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.StringRes;

/**
 * Counts down the time within which the chosen doctor calls ("mm:ss"), and says when it is over.
 */
final class EmergencyCallTimer extends CountDownTimer {
    final EmergencyCallWaitingActivity activity;
    private boolean mFinished;

    EmergencyCallTimer(EmergencyCallWaitingActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    boolean hasFinished() {
        return mFinished;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        activity.mTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        mFinished = true;
        activity.mTimeView.setText("00:00");
        activity.mCounterTipsView.setText(StringRes.emergency_call_in_60min);
    }
}
