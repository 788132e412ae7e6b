/*
 * When a banner slide is tapped, opens the image viewer on the list of image URLs captured at
 * construction.
 */
package me.garsavio.yuerapp.mall.views;

import java.util.List;

import me.garsavio.libs.OnBannerClickListener;
import me.garsavio.yuerapp.global.config.BannerItem;

class ImageBannerClickListener implements OnBannerClickListener {
    final MerchandiseDetailFragment fragment;
    final List imageUrls;

    ImageBannerClickListener(MerchandiseDetailFragment merchandiseDetailFragment, List list) {
        this.fragment = merchandiseDetailFragment;
        this.imageUrls = list;
    }

    @Override
    public void onBannerClick(BannerItem item, int position) {
        // The banner position is shifted down by one to form the list index: position 1 opens
        // index 0, and position 3 opens index 2.
        MerchandiseDetailFragment.openImageViewer(this.fragment.getActivity(), this.imageUrls, position - 1);
    }
}
