/*
 * Timer task for banner auto-advance: from the timer's thread it posts AdvanceBannerRunnable to
 * the UI thread, since pager views may only change there. It does nothing once the fragment has no
 * activity.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.TimerTask;

final class BannerTimerTask extends TimerTask {
    final DocServiceBannerFragment fragment;

    private BannerTimerTask(DocServiceBannerFragment docServiceBannerFragment) {
        this.fragment = docServiceBannerFragment;
    }

    BannerTimerTask(DocServiceBannerFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new AdvanceBannerRunnable(this));
        }
    }
}
