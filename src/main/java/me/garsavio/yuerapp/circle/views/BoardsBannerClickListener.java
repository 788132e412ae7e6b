/*
 * Routes a banner click on the boards page to the app's URL handler, using the clicked item's
 * actionUrl.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.config.BannerItem;

/**
 * 话题页Banner点击响应绑定
 */
final class BoardsBannerClickListener implements OnBannerClickListener {

    final CircleBoardsIndexHeadFragment fragment;

    BoardsBannerClickListener(CircleBoardsIndexHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(BannerItem item, int index) {
        // The index argument is ignored; getActivity() is read at click time, not when the
        // listener is built.
        me.garsavio.yuerapp.global.UrlHandler.handleUrl(this.fragment.getActivity(), item.actionUrl);
    }
}
