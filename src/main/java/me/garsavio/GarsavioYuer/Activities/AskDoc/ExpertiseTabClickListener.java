package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.view.View;

/**
 * A tab's tag is its page index.
 */
final class ExpertiseTabClickListener implements View.OnClickListener {
    final YuerExpertiseListActivity activity;

    ExpertiseTabClickListener(YuerExpertiseListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.mViewPager.setCurrentItem((Integer) view.getTag());
    }
}
