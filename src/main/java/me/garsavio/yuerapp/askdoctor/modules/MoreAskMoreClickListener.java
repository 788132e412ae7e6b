/*
 * Routes a tap on the ask-more button of the "more" fragment to the fragment's shared click
 * handler.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

final class MoreAskMoreClickListener implements View.OnClickListener {
    final MyProblemMoreFragment$$Processor processor;
    final MyProblemMoreFragment fragment;

    MoreAskMoreClickListener(MyProblemMoreFragment$$Processor processor, MyProblemMoreFragment myProblemMoreFragment) {
        this.processor = processor;
        this.fragment = myProblemMoreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is passed through so onBtnClick can tell this button apart from the
        // others.
        this.fragment.onBtnClick(view);
    }
}
