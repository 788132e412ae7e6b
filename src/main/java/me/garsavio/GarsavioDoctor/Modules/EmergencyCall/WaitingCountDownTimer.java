package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.CountDownTimer;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.StringRes;

/**
 * Counts down the wait for a doctor's answer ("mm:ss"); when no doctor answered in time, the user
 * is asked whether to give up.
 */
final class WaitingCountDownTimer extends CountDownTimer {
    final EmergencyCallWaitingActivity activity;

    WaitingCountDownTimer(EmergencyCallWaitingActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        activity.mTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.mWaitingTimeoutDialog = new AlertDialogFragment()
                .setTitle(activity.getString(StringRes.emergency_giveup_hint_title))
                .setMessage(activity.getString(StringRes.emergency_giveup_hint_no_doc))
                .setCanCancel(false)
                .setButtons(activity.getString(StringRes.emergency_giveup_ok),
                        activity.getString(StringRes.emergency_continue_waiting))
                .setOnButtonClickListener(new GiveupDialogListener(activity));
        activity.mWaitingTimeoutDialog.show(activity.getSupportFragmentManager(), "waiting_timeout");
    }
}
