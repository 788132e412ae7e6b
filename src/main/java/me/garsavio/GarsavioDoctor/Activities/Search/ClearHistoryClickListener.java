package me.garsavio.GarsavioDoctor.Activities.Search;

import android.view.View;

import me.garsavio.model.consult.SearchHistoryManager;

/**
 * "Clear" under the past search words: forgets them and shows the empty list.
 */
final class ClearHistoryClickListener implements View.OnClickListener {
    final SearchHistoryActivity activity;

    ClearHistoryClickListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchHistoryManager.sharedInstance().clearSearchHistoryList();
        activity.mListView.removeFooterView((View) v.getParent());
        activity.initAdapter();
    }
}
