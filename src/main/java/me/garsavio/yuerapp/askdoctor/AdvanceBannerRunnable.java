/*
 * Advances the banner pager one page with animation, wrapping by modulo, so with 5 pages page 4
 * goes to page 0. Nothing happens while no adapter is set.
 */
package me.garsavio.yuerapp.askdoctor;

final class AdvanceBannerRunnable implements Runnable {
    final BannerTimerTask task;

    AdvanceBannerRunnable(BannerTimerTask bannerTimerTask) {
        this.task = bannerTimerTask;
    }

    @Override
    public final void run() {
        if (this.task.fragment.mBannerPager.getAdapter() != null) {
            this.task.fragment.mBannerPager.setCurrentItem((this.task.fragment.mBannerPager.getCurrentItem() + 1) % this.task.fragment.mBannerPager.getAdapter().getCount(), true);
        }
    }
}
