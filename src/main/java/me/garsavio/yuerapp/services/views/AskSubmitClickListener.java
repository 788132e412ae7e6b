/*
 * Click handler that forwards a tap to the activity's submit method, whichever view was tapped.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class AskSubmitClickListener implements View.OnClickListener {
    final ServiceAskQuestionActivity activity;

    AskSubmitClickListener(ServiceAskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submit();
    }
}
