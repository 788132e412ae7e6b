package me.garsavio.model.coins;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "Go" on the level-up notice closes it and opens the user's coin tasks and level.
 */
final class GoClickListener implements View.OnClickListener {
    final LevelUpActivity activity;

    GoClickListener(LevelUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        NV.o(activity, "me.garsavio.GarsavioYuerIntent.ACTION_SHOW_MY_TASKS");
    }
}
