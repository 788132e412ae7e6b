/*
 * Turns a tap in the bottom fragment into an Assess action posted on that fragment's event bus,
 * the same event the action bar's button sends.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class BottomAssessClickListener implements View.OnClickListener {
    final MyProblemDocBottomFragment bottomFragment;

    BottomAssessClickListener(MyProblemDocBottomFragment myProblemDocBottomFragment) {
        this.bottomFragment = myProblemDocBottomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Uses the fragment's mEventBus as it is when the tap happens.
        this.bottomFragment.mEventBus.post(new ProblemActionEvent(ActionType.Assess));
    }
}
