/*
 * Reacts to a home banner tap. It makes a call with the event name app_Banner_click, then opens
 * the tapped item's actionUrl through UrlHandler in the fragment's activity; position is ignored.
 */
package me.garsavio.yuerapp.home.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

final class BannerClickListener implements OnBannerClickListener {
    final TabHomeFragment fragment;

    BannerClickListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onBannerClick(BannerItem bannerItem, int position) {
        com.g.a.g.a(this.fragment.getActivity(), "app_Banner_click");
        UrlHandler.handleUrl(this.fragment.getActivity(), bannerItem.actionUrl);
    }
}
