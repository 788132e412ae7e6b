package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Skip: leaves the invite code screen without a code.
 */
final class SkipClickListener implements View.OnClickListener {
    final InputInviteCodeActivity activity;

    SkipClickListener(InputInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
