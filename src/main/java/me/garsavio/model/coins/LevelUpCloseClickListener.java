package me.garsavio.model.coins;

import android.view.View;

/**
 * A tap outside the notice's content closes it, the same way as the back key.
 */
final class LevelUpCloseClickListener implements View.OnClickListener {
    final LevelUpActivity activity;

    LevelUpCloseClickListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
