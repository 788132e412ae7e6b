/*
 * Click listener for one banner page: it passes the banner at the page's index in the adapter's
 * padded list, and that padded index, to the fragment.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class BannerItemClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    BannerItemClickListener(BannerPagerAdapter bannerPagerAdapter, int i) {
        this.adapter = bannerPagerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.fragment.onBannerClicked((DocServiceBanner) this.adapter.banners.get(this.position), this.position);
    }
}
