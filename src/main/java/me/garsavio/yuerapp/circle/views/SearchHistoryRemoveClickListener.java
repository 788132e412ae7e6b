/*
 * Removes one key from the search history. The tapped view carries the key as its String tag; it
 * is removed from the shared history store before the activity sets up its history list again.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.SearchSuggestHistoryManager;

final class SearchHistoryRemoveClickListener implements View.OnClickListener {
    final CircleTagPeopleSearchActivity activity;

    SearchHistoryRemoveClickListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // A missing tag or one that is not a String is ignored.
        if(tag != null && tag instanceof String) {
            SearchSuggestHistoryManager.sharedInstance().removeSearchKey((((String)tag)));
            this.activity.setupSearchHistory();
        }
    }
}
