/*
 * Turns a tap in the thank-doctor fragment into a ThankDoctor action posted on that fragment's
 * event bus.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class ThankDocClickListener implements View.OnClickListener {
    final MyProblemThankDocFragment thankDocFragment;

    ThankDocClickListener(MyProblemThankDocFragment myProblemThankDocFragment) {
        this.thankDocFragment = myProblemThankDocFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Uses whatever mEventBus the fragment holds at the moment of the tap.
        this.thankDocFragment.mEventBus.post(new ProblemActionEvent(ActionType.ThankDoctor));
    }
}
