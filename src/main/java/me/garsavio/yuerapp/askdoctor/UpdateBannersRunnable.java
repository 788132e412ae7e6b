/*
 * Runs on the UI thread after LoadBannersRunnable, handing that loader's banner list and the
 * downloaded bitmaps to the fragment's _updateBanners.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;

final class UpdateBannersRunnable implements Runnable {
    final LoadBannersRunnable loader;
    final ArrayList bitmaps;

    UpdateBannersRunnable(LoadBannersRunnable loadBannersRunnable, ArrayList arrayList) {
        this.loader = loadBannersRunnable;
        this.bitmaps = arrayList;
    }

    @Override
    public final void run() {
        this.loader.fragment._updateBanners(this.loader.banners, this.bitmaps);
    }
}
