/*
 * Downloads each banner image synchronously with Picasso, then posts UpdateBannersRunnable with
 * the bitmaps to the UI thread. Picasso's get() rejects the main thread, so run() has to be
 * executed on a background thread.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Activity;

import java.util.ArrayList;

final class LoadBannersRunnable implements Runnable {
    final DocServiceBannerFragment fragment;
    ArrayList banners;

    private LoadBannersRunnable(DocServiceBannerFragment docServiceBannerFragment, ArrayList list) {
        this.fragment = docServiceBannerFragment;
        this.banners = list;
    }

    LoadBannersRunnable(DocServiceBannerFragment fragment, ArrayList banners, byte b) {
        this(fragment, banners);
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.fragment.getActivity();
            // A fragment without an activity has nothing to update, so nothing is downloaded.
            if (activity != null) {
                ArrayList list = new ArrayList();
                for (int i = 0; i < this.banners.size(); i++) {
                    DocServiceBanner docServiceBanner = (DocServiceBanner) this.banners.get(i);
                    if (!(docServiceBanner == null || docServiceBanner.image == null)) {
                        try {
                            list.add(com.squareup.picasso.Picasso.with(this.fragment.getAppContext()).load(docServiceBanner.image).get());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Keeps the failed image's place, so the rest still line up with banners.
                            list.add(null);
                        }
                    }
                }
                // The update goes through the activity captured at the start, because views may
                // only change on its main thread.
                activity.runOnUiThread(new UpdateBannersRunnable(this, list));
            }
        } catch (Exception e) {
            // Errors here stop the load after printing, so no update is posted.
            e.printStackTrace();
        }
    }
}
