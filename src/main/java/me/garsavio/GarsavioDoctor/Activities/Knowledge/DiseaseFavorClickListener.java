package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.preferences.DiseaseFavorManager;

/**
 * Favourite button of a disease: adds or removes it; the screen hears the outcome.
 */
final class DiseaseFavorClickListener implements View.OnClickListener {
    final DiseaseDetailActivity40 activity;

    DiseaseFavorClickListener(DiseaseDetailActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(StringRes.submitting, DiseaseDetailActivity40.SUBMITING_DIALOG);
        DiseaseFavorManager.getInstance(activity).toggleFavor(activity.mId, activity, activity);
    }
}
