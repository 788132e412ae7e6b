/*
 * Click handler that always reports the first entry of its banner list, at position 0, to the
 * fragment's onBannerClicked, whichever view was clicked.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import java.util.ArrayList;

final class BannerClickListener implements View.OnClickListener {
    final DocServiceBannerFragment fragment;
    final ArrayList bannerList;

    BannerClickListener(DocServiceBannerFragment docServiceBannerFragment, ArrayList arrayList) {
        this.fragment = docServiceBannerFragment;
        this.bannerList = arrayList;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onBannerClicked((DocServiceBanner) this.bannerList.get(0), 0);
    }
}
