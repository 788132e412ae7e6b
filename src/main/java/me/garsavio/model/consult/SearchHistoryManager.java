/*
 * Stores search keywords most-recent-first as a string list in a LocalDataCache, writing the list
 * as text joined by three newlines and splitting it back the same way. Each change reads the list,
 * edits it and saves it through setLocalData. No remote source is used.
 */
package me.garsavio.model.consult;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.garsavio.model.local.LocalDataCache;
import me.garsavio.model.local.RemoteDataListener;

public class SearchHistoryManager extends LocalDataCache<ArrayList<String>> {
    public static final int MAXINUMBER_SEARCH_HISTORY_ITEMS = 20;
    /**
     * Held weakly, so the shared instance can be collected once no caller keeps it, and
     * sharedInstance then builds a new one.
     */
    private static WeakReference<SearchHistoryManager> sSearchHistoryManager;

    public SearchHistoryManager() {
        super();
    }

    public static me.garsavio.model.consult.SearchHistoryManager sharedInstance() {
        SearchHistoryManager instance = me.garsavio.model.consult.SearchHistoryManager.sSearchHistoryManager == null ? null : me.garsavio.model.consult.SearchHistoryManager.sSearchHistoryManager.get();
        if(instance == null) {
            instance = new SearchHistoryManager();
            me.garsavio.model.consult.SearchHistoryManager.sSearchHistoryManager = new WeakReference<>(instance);
        }

        return instance;
    }

    /**
     * A keyword already present is left in place and nothing is saved. A new one goes to the
     * front, and the oldest falls off past getMaxSearchHistoryItems, which subclasses can
     * override.
     */
    public void addSearchHistory(String keyword) {
        if(!TextUtils.isEmpty(keyword)) {
            ArrayList<String> history = this.getLocalData();
            if(!history.contains(keyword)) {
                history.add(0, keyword);
                if(history.size() > this.getMaxSearchHistoryItems()) {
                    history.remove(history.size() - 1);
                }

                this.setLocalData(history);
            }
        }
    }

    public void clearSearchHistoryList() {
        this.setLocalData(new ArrayList<>());
    }

    @Override
    protected String getDataFileName() {
        return "SearchHistoryManager";
    }

    /**
     * Same value as MAXINUMBER_SEARCH_HISTORY_ITEMS.
     */
    public int getMaxSearchHistoryItems() {
        return 20;
    }

    /**
     * Empty body, so the listener is never called.
     */
    @Override
    public void getRemoteData(Context context, RemoteDataListener listener) {
    }

    public ArrayList<String> getSearchHistoryList() {
        return this.getLocalData();
    }

    @Override
    protected ArrayList<String> localDataFromString(String data) {
        ArrayList<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(data)) {
            // Example: "a\n\n\nb" gives [a, b]; empty pieces are skipped and each kept item is
            // trimmed.
            String[] items = data.split("\n\n\n");
            int count = items.length;
            int i;
            for(i = 0; i < count; ++i) {
                String item = items[i];
                if(!TextUtils.isEmpty(item)) {
                    list.add(item.trim());
                }
            }
        }

        return list;
    }

    @Override
    protected String localDataToString(ArrayList<String> list) {
        return TextUtils.join("\n\n\n", list);
    }

    /**
     * Removes the first equal entry and saves the list even when nothing matched.
     */
    public void removeSearchKey(String keyword) {
        if(!TextUtils.isEmpty(keyword)) {
            ArrayList<String> history = this.getLocalData();
            history.remove(keyword);
            this.setLocalData(history);
        }
    }
}
