package me.garsavio.GarsavioDoctor.Modules.Questionnaire;

import android.view.View;

/**
 * The finish button of the action bar.
 */
final class FinishClickListener implements View.OnClickListener {

    final QuestionnaireActivity activity;

    FinishClickListener(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickFinish();
    }
}
