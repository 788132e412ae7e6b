/*
 * Search history store for suggestions. It is a SearchHistoryManager subclass that supplies its
 * own data file name and caps the history at five items.
 */
package me.garsavio.yuerapp.circle.model;

import java.lang.ref.WeakReference;

import me.garsavio.model.consult.SearchHistoryManager;

/**
 * Search suggest history.
 */
public final class SearchSuggestHistoryManager extends SearchHistoryManager {
    /**
     * Held only weakly, so the instance can be garbage collected once no caller keeps it.
     * sharedInstance then builds a fresh one and stores a new reference.
     */
    private static WeakReference<SearchSuggestHistoryManager> sInstance = null;

    private SearchSuggestHistoryManager() {}

    public static SearchHistoryManager sharedInstance() {
        SearchSuggestHistoryManager instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new SearchSuggestHistoryManager();
            sInstance = new WeakReference<SearchSuggestHistoryManager>(instance);
        }
        return instance;
    }

    @Override
    protected final String getDataFileName() {
        return "SearchSuggestHistoryMgr";
    }

    @Override
    public final int getMaxSearchHistoryItems() {
        return 5;
    }
}
