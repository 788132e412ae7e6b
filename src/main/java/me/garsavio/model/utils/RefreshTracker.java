/*
 * Holds a static set of pages flagged for refresh; setRefresh adds one, and isRefresh reports and
 * clears it, so each flag is consumed once.
 */
package me.garsavio.model.utils;

import java.util.HashSet;
import java.util.Set;

public final class RefreshTracker {
    private static final Set<RefreshPage> mRefreshMap = new HashSet<RefreshPage>();

    public static boolean isRefresh(RefreshPage page) {
        boolean contain = mRefreshMap.contains(page);
        if (contain) {
            mRefreshMap.remove(page);
        }
        return contain;
    }

    public static void setRefresh(RefreshPage page) {
        mRefreshMap.add(page);
    }
}
