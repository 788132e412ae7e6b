/*
 * Click listener for the thank-doctor fragment that stores the fragment but ignores every tap.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class ThankDocNoopClickListener implements View.OnClickListener {
    final MyProblemThankDocFragment thankDocFragment;

    ThankDocNoopClickListener(MyProblemThankDocFragment myProblemThankDocFragment) {
        this.thankDocFragment = myProblemThankDocFragment;
    }

    /**
     * An empty body, so attaching this listener gives the tap no effect.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
