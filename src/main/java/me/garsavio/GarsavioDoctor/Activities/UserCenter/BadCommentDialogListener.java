package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.content.DialogInterface;

/**
 * A low rating: the user chooses whether the doctor goes on the blacklist with the assessment.
 */
final class BadCommentDialogListener implements DialogInterface.OnClickListener {
    final ProblemAssessActivity activity;

    BadCommentDialogListener(ProblemAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitComment(which == 0);
    }
}
