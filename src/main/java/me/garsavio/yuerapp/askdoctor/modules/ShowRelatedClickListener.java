/*
 * Turns a tap on the related-problems overflow item into an Analysis action posted on the action
 * bar's event bus.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class ShowRelatedClickListener implements View.OnClickListener {
    final ProblemDetailActionBar problemMenu;

    ShowRelatedClickListener(ProblemDetailActionBar problemDetailActionBar) {
        this.problemMenu = problemDetailActionBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Posts Analysis rather than a separate related-problems action; subscribers handle it
        // under that type.
        this.problemMenu.mEventBus.post(new ProblemActionEvent(ActionType.Analysis));
    }
}
