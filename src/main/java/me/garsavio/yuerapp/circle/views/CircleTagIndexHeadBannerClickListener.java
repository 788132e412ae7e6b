/*
 * Handles taps on the banner in the tag index head. The tapped banner's actionUrl and the
 * fragment's activity are passed to UrlHandler.handleUrl, which decides what to open; the position
 * is not read.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

final class CircleTagIndexHeadBannerClickListener implements OnBannerClickListener {
    final CircleTagIndexHeadFragment fragment;

    CircleTagIndexHeadBannerClickListener(CircleTagIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(BannerItem banner, int position) {
        UrlHandler.handleUrl(this.fragment.getActivity(), banner.actionUrl);
    }
}
