/*
 * Turns a banner tap in the service info fragment into navigation by handing the tapped item's
 * actionUrl and the fragment's host activity to UrlHandler.handleUrl; the position is not used.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

final class ServiceInfoBannerClickListener implements OnBannerClickListener {
    final ServiceInfoFragment fragment;

    ServiceInfoBannerClickListener(ServiceInfoFragment serviceInfoFragment) {
        this.fragment = serviceInfoFragment;
    }

    @Override
    public void onBannerClick(BannerItem banner, int position) {
        UrlHandler.handleUrl(fragment.getActivity(), banner.actionUrl);
    }
}
