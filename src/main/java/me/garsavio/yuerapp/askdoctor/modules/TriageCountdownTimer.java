/*
 * Counts down nine seconds in one-second ticks and shows the remaining whole seconds. At the end
 * it shows 0 and dismisses the fragment unless the fragment is paused.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.os.CountDownTimer;

final class TriageCountdownTimer extends CountDownTimer {
    final TriageModifyFragment fragment;

    TriageCountdownTimer(TriageModifyFragment triageModifyFragment) {
        super(9000L, 1000L);
        fragment = triageModifyFragment;
    }

    @Override
    public final void onFinish() {
        fragment.mSecondView.setText("0");
        if (!fragment.isOnPause) {
            fragment.dismiss();
        }
    }

    @Override
    public final void onTick(long millisUntil) {
        // Integer division rounds down, so 8700 ms left shows 8.
        fragment.mSecondView.setText((millisUntil / 1000) + "");
    }
}
