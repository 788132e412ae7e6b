/*
 * Routes a tap on the analysis button of the "more" fragment to the fragment's shared click
 * handler.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class MoreAnalysisClickListener implements View.OnClickListener {
    final MyProblemMoreFragment$$Processor processor;
    final MyProblemMoreFragment fragment;

    MoreAnalysisClickListener(MyProblemMoreFragment$$Processor processor, MyProblemMoreFragment myProblemMoreFragment) {
        this.processor = processor;
        this.fragment = myProblemMoreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onBtnClick receives the tapped view and decides from it which action to run.
        this.fragment.onBtnClick(view);
    }
}
