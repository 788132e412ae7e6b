/*
 * Acts on the answer to the clear-history dialog. On the confirm button the shared history store
 * is emptied first and only then does the activity set up its history again; any other button
 * leaves the history as it is.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.DialogInterface;

import me.garsavio.yuerapp.circle.model.SearchSuggestHistoryManager;

final class PeopleSearchClearHistoryDialogListener implements DialogInterface.OnClickListener {
    final PeopleSearchClearHistoryClickListener clickListener;

    PeopleSearchClearHistoryDialogListener(PeopleSearchClearHistoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Button 0 is the confirm button
        if(which == 0) {
            SearchSuggestHistoryManager.sharedInstance().clearSearchHistoryList();
            this.clickListener.activity.setupSearchHistory();
        }
    }
}
