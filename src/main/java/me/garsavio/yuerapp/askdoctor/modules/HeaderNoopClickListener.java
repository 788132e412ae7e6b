/*
 * Click listener for the problem list header that keeps a reference to its fragment but does
 * nothing when tapped.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class HeaderNoopClickListener implements View.OnClickListener {
    final MyProblemListHeaderFragment headerFragment;

    HeaderNoopClickListener(MyProblemListHeaderFragment myProblemListHeaderFragment) {
        this.headerFragment = myProblemListHeaderFragment;
    }

    /**
     * The empty body means a tap on this view has no effect.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
