/*
 * Handles a banner tap on the hospital detail screen. It first passes the activity and the
 * "hospital_Banner_click" string to com.g.a.g.a, then hands the banner's actionUrl to UrlHandler
 * with the activity as context; the position argument plays no part.
 */
package me.garsavio.yuerapp.hospital.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

final class BannerClickListener implements OnBannerClickListener {
    final HospitalDetailActivity activity;

    BannerClickListener(HospitalDetailActivity hospitalDetailActivity) {
        this.activity = hospitalDetailActivity;
    }

    @Override
    public final void onBannerClick(BannerItem bannerItem, int position) {
        com.g.a.g.a(this.activity, "hospital_Banner_click");
        UrlHandler.handleUrl(this.activity, bannerItem.actionUrl);
    }
}
