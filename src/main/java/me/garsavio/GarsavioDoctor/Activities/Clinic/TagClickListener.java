package me.garsavio.GarsavioDoctor.Activities.Clinic;

import android.view.View;

/**
 * A tap on a tag tab selects it (the selected tab is the disabled one) and lists the clinic's
 * problems for that tag; the "newest" tab carries an empty tag.
 */
final class TagClickListener implements View.OnClickListener {
    final ClinicProblemsActivity activity;

    TagClickListener(ClinicProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (View tab : activity.mTagViews) {
            tab.setEnabled(tab != v);
        }
        activity.mFragment.setKeywords((String) v.getTag());
        activity.mFragment.forceReload();
    }
}
