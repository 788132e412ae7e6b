/*
 * Reacts to a banner tap in the banner fragment: it first calls com.g.a.g.a with the host activity
 * and a fixed string, then hands the tapped item's actionUrl to UrlHandler.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

final class ServiceHomeBannerClickListener
        implements OnBannerClickListener {
    final ServiceHomeBannerFragment bannerFragment;

    ServiceHomeBannerClickListener(ServiceHomeBannerFragment fragment) {
        bannerFragment = fragment;
    }

    @Override
    public final void onBannerClick(BannerItem item, int position) {
        com.g.a.g.a(bannerFragment.getActivity(), "app_Banner_click");
        UrlHandler.handleUrl(bannerFragment.getActivity(), item.actionUrl);
    }
}
