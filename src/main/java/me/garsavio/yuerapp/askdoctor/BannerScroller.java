/*
 * Scroller subclass whose startScroll keeps the caller's start point and distance but replaces the
 * duration with a fixed one, so every scroll runs at the same pace.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

final class BannerScroller extends Scroller {
    final DocServiceBannerFragment fragment;

    public BannerScroller(DocServiceBannerFragment docServiceBannerFragment, Context context) {
        super(context);
        this.fragment = docServiceBannerFragment;
    }

    private BannerScroller(DocServiceBannerFragment docServiceBannerFragment, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.fragment = docServiceBannerFragment;
    }

    // Always scrolls over a fixed duration, ignoring the requested one.
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Scroller durations are in milliseconds, so each scroll takes one second, whether short
        // or long.
        super.startScroll(startX, startY, dx, dy, 1000);
    }
}
