/*
 * Forwards each click on its view to the activity's OnCLickAsk method, passing the clicked view
 * along; it also holds the ProblemDetailActivity$$Processor given to its constructor.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;

final class AskButtonClickListener implements View.OnClickListener {
    final ProblemDetailActivity$$Processor processor;
    final ProblemDetailActivity activity;

    AskButtonClickListener(ProblemDetailActivity$$Processor problemDetailActivity$$Processor, ProblemDetailActivity problemDetailActivity) {
        this.processor = problemDetailActivity$$Processor;
        this.activity = problemDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.OnCLickAsk(view);
    }
}
