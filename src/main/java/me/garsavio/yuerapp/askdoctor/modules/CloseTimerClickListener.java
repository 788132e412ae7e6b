/*
 * Forwards a tap on the close-timer badge to ProblemCloseTimerView so the badge can switch between
 * its clock icon and its text.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class CloseTimerClickListener implements View.OnClickListener {
    final ProblemCloseTimerView timer;

    CloseTimerClickListener(ProblemCloseTimerView problemCloseTimerView) {
        this.timer = problemCloseTimerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.timer.onTimerClick();
    }
}
