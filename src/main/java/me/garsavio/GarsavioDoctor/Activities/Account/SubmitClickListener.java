package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Submit: sends the typed invite code.
 */
final class SubmitClickListener implements View.OnClickListener {
    final InputInviteCodeActivity activity;

    SubmitClickListener(InputInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitCode();
    }
}
