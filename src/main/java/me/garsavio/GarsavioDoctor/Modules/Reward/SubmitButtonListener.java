package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.view.View;

/**
 * The commit button of the action bar.
 */
final class SubmitButtonListener implements View.OnClickListener {

    final RewardPublishActivity activity;

    SubmitButtonListener(RewardPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmit();
    }
}
