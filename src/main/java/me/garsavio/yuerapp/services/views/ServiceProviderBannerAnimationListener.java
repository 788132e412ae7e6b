/*
 * Resizes the provider banner pager on each frame of a ValueAnimator, moving its width and height
 * from their start values to their end values and then asking the hover layout to update its
 * position. The animated value is cast to Float, so the animator must produce floats.
 */
package me.garsavio.yuerapp.services.views;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class ServiceProviderBannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final ServiceProviderUserCenterFragment fragment;
    final float endHeight;
    final float endWidth;
    final ViewGroup.LayoutParams params;
    final float startHeight;
    final float startWidth;

    ServiceProviderBannerAnimationListener(ServiceProviderUserCenterFragment serviceProviderUserCenterFragment, ViewGroup.LayoutParams layoutParams, float fromWidth, float toWidth, float fromHeight, float toHeight) {
        this.fragment = serviceProviderUserCenterFragment;
        this.params = layoutParams;
        this.startWidth = fromWidth;
        this.endWidth = toWidth;
        this.startHeight = fromHeight;
        this.endHeight = toHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float) animator.getAnimatedValue()).floatValue();
        // This is a linear blend: value 0 gives the start size and 1 gives the end size. For
        // example, start 1200, end 1080 and value 0.5 give 1140. The int cast drops any fraction.
        this.params.width = (int) (this.startWidth - (this.startWidth - endWidth) * value);
        this.params.height = (int) (this.startHeight - (this.startHeight - endHeight) * value);
        fragment.mBannerPager.setLayoutParams(this.params);
        fragment.mHoverLayout.updatePosition();
    }
}
