package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * One second of the resend countdown; at zero the resend button comes back.
 */
final class CountDownRunnable implements Runnable {
    final ActivateActivity40 activity;

    CountDownRunnable(ActivateActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mCountSecs--;
        if (activity.mCountSecs > 0) {
            activity.mCountDownView.setText(String.format("%d秒", activity.mCountSecs));
            activity.countDown();
        } else {
            activity.mCountDownView.setVisibility(View.GONE);
            activity.mResendButton.setVisibility(View.VISIBLE);
        }
    }
}
