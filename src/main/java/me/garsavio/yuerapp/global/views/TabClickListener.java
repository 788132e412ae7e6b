/*
 * Turns a click on a tab container into a tab index. It asks the optional interceptor, then
 * selects the tab and notifies the TabBarManager's callback.
 */
package me.garsavio.yuerapp.global.views;

import android.view.View;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.utils.CountlyTracker;

final class TabClickListener implements View.OnClickListener {
    final TabBarManager tabBar;

    TabClickListener(TabBarManager tabBar) {
        this.tabBar = tabBar;
    }

    public final void onClick(View view) {
        int i = -1;
        // Without a callback, clicks do nothing at all, not even the visual selection.
        if (this.tabBar.mCallback != null) {
            for (i = 0; i < TabBarManager.sRelativeLayoutIds.length; i++) {
                if (TabBarManager.sRelativeLayoutIds[i] == view.getId()) {
                    break;
                }
            }
            // no tab matched the clicked view
            if (i >= TabBarManager.sRelativeLayoutIds.length) {
                i = -1;
            }
            // The interceptor is consulted before the -1 check, so it can receive -1 for a view id
            // that matches no tab.
            if ((this.tabBar.mIntercetpListener == null || !this.tabBar.mIntercetpListener.onInterceptTabClick(i)) && i != -1) {
                // The analytics event is logged only when the tab actually changes; repeat taps
                // still restyle the tab and notify the callback.
                if (this.tabBar.getCurrentIndex() != i) {
                    CountlyTracker.getInstance(GarsavioApp.getAppContext())
                        .addEvent("首页TAB", "类型", tabBar.mTitles[i].getText().toString());
                }
                this.tabBar.setSelectedIndex(i);
                this.tabBar.mCallback.tabIndexClicked(i);
            }
        }
    }
}
