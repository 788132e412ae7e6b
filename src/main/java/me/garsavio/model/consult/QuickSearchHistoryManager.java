/*
 * Keeps quick-search keywords most-recent-first in the local cache. Repeats are moved to the front
 * and the list is capped at 20.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;

public final class QuickSearchHistoryManager extends SearchHistoryManager {
    private static QuickSearchHistoryManager mQuickSearchHistoryManager;

    public QuickSearchHistoryManager() {
        super();
    }

    /**
     * Lazily creates one instance held by a strong static reference, unlike the base class, which
     * holds its instance weakly.
     */
    public static me.garsavio.model.consult.QuickSearchHistoryManager sharedInstance() {
        if(me.garsavio.model.consult.QuickSearchHistoryManager.mQuickSearchHistoryManager == null) {
            me.garsavio.model.consult.QuickSearchHistoryManager.mQuickSearchHistoryManager = new QuickSearchHistoryManager();
        }

        return me.garsavio.model.consult.QuickSearchHistoryManager.mQuickSearchHistoryManager;
    }

    @Override
    public final void addSearchHistory(String keyword) {
        if(!TextUtils.isEmpty(keyword)) {
            keyword = keyword.trim();
            // only keywords of at most 20 GBK bytes are kept
            if(!keyword.isEmpty() && keyword.getBytes(Charset.forName("GBK")).length <= 20) {
                ArrayList<String> history = this.getLocalData();
                // A repeated keyword is moved to the front rather than ignored as in
                // SearchHistoryManager.
                if(history.contains(keyword)) {
                    history.remove(keyword);
                }

                history.add(0, keyword);
                // Uses a fixed 20 instead of getMaxSearchHistoryItems; adding to a full list of 20
                // makes 21, and the oldest entry is dropped.
                if(history.size() > 20) {
                    history.remove(history.size() - 1);
                }

                this.setLocalData(history);
            }
        }
    }

    @Override
    protected final String getDataFileName() {
        // A name distinct from the base class's "SearchHistoryManager".
        return "QuickSearchHistoryManager";
    }

    /**
     * Stores the list exactly as given, with no trimming, length check or cap.
     */
    public final void setSearchHistoryList(ArrayList<String> list) {
        this.setLocalData(list);
    }
}
