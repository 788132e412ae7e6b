/*
 * Forwards each click to the activity's loadSearchResult and ignores which view was clicked, so
 * one instance can serve any view of that activity.
 */
package me.garsavio.yuerapp.global;

import android.view.View;

final class LoadSearchResultClickListener implements View.OnClickListener {
    final PickTagsActivity activity;

    LoadSearchResultClickListener(PickTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadSearchResult();
    }
}
