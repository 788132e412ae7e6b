package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.preferences.PediaFavorManager;

/**
 * Favourite button of an encyclopaedia page: adds or removes it; the screen hears the outcome.
 */
final class PediaFavorClickListener implements View.OnClickListener {
    final KnowledgePediaWapActivity activity;

    PediaFavorClickListener(KnowledgePediaWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(StringRes.submitting, KnowledgePediaWapActivity.SUBMITING_DIALOG);
        PediaFavorManager.getInstance(activity).toggleFavor(activity.mPediaId, activity, activity);
    }
}
