/*
 * Handles a tap on a home tab banner item: it records the tap under a fixed event key, then hands
 * the item's actionUrl to UrlHandler with the fragment's activity.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

final class BannerClickListener implements OnBannerClickListener {
    final TabServiceHomeFragment fragment;

    BannerClickListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    public final void onBannerClick(BannerItem v, int pageIndex) {
        com.g.a.g.a(this.fragment.getActivity(), "app_Banner_click");
        // Where the URL leads is decided by UrlHandler, not here.
        UrlHandler.handleUrl(this.fragment.getActivity(), v.actionUrl);
    }
}
