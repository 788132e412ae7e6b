package me.garsavio.yuerapp.circle.views;

import android.view.View;

/**
 * Any click reruns loadSearchResult on the activity; the view is not consulted.
 */
final class PeopleSearchLoadResultClickListener implements View.OnClickListener {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchLoadResultClickListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadSearchResult();
    }
}
