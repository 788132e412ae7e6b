package me.garsavio.yuerapp.mall.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.BannerItem;

/**
 * A tap on a mall banner opens the banner's link.
 */
final class MallBannerClickListener implements OnBannerClickListener {
    final TabMallHomeFragment fragment;

    MallBannerClickListener(TabMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(BannerItem item, int index) {
        UrlHandler.handleUrl(this.fragment.getActivity(), item.actionUrl);
    }
}
