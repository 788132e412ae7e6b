package me.garsavio.yuerapp.mall.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

/**
 * Folds a section of the page open or shut: a view at its small size grows to the large size,
 * any other shrinks to the small size. Used to swap sections in and out together.
 */
final class HeightAnimation {
    private final int mLargeSize;
    private final int mSmallSize;
    private final AnimDirection mDirection;
    private final int mDuration;
    private Interpolator mInterpolator;

    HeightAnimation(int largeSize, int smallSize, AnimDirection direction, int durationMs) {
        this.mLargeSize = largeSize;
        this.mSmallSize = smallSize;
        this.mDirection = direction;
        this.mDuration = durationMs;
    }

    final void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
    }

    final void startAnimation(final View view) {
        final boolean vertical = mDirection == AnimDirection.vertical;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        int size = vertical ? params.height : params.width;
        // wrap_content or match_parent: the size on screen
        if (size < 0) {
            size = vertical ? view.getHeight() : view.getWidth();
        }
        ValueAnimator animator = ValueAnimator.ofInt(size, size <= mSmallSize ? mLargeSize : mSmallSize);
        animator.setDuration(mDuration);
        if (mInterpolator != null) {
            animator.setInterpolator(mInterpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (vertical) {
                    params.height = (Integer) animation.getAnimatedValue();
                } else {
                    params.width = (Integer) animation.getAnimatedValue();
                }
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
