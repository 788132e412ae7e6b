/*
 * Forwards a tab refresh event to the baby status fragment by passing the refreshed tab's position
 * to refreshTipContent.
 */
package me.garsavio.yuerapp.home.views;

import me.garsavio.widget.widget.OnTabRefreshedListener;

final class TabRefreshListener implements OnTabRefreshedListener {
    final BabyStatusFragment2_4_0 fragment;

    TabRefreshListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final void onTabRefreshed(int position) {
        this.fragment.refreshTipContent(position);
    }
}
