/*
 * Handles a banner tap on the home page. It first makes a call with the host activity and a fixed
 * event string, then opens the item's actionUrl through the app's URL handler.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.config.BannerItem;

/**
 * 广场页的Banner的点击响应
 */
final class HomeBannerClickListener implements OnBannerClickListener {
    final CircleHomeFragment fragment;

    HomeBannerClickListener(CircleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(BannerItem item, int index) {
        com.g.a.g.a(this.fragment.getActivity(), "app_Banner_click");
        me.garsavio.yuerapp.global.UrlHandler.handleUrl(this.fragment.getActivity(), item.actionUrl);
    }
}
