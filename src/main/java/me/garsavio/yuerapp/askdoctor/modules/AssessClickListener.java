/*
 * Turns a tap on the action bar's navigation button into an Assess action posted on the problem
 * page's shared event bus.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class AssessClickListener implements View.OnClickListener {
    final ProblemDetailActionBar problemMenu;

    AssessClickListener(ProblemDetailActionBar problemDetailActionBar) {
        this.problemMenu = problemDetailActionBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads mEventBus at click time, so it depends on ProblemDetailActionBar.init having set
        // it.
        this.problemMenu.mEventBus.post(new ProblemActionEvent(ActionType.Assess));
    }
}
