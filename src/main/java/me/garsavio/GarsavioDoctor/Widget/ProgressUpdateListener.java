package me.garsavio.GarsavioDoctor.Widget;

import android.animation.ValueAnimator;

/**
 * Draws the ring's progress up to each animated segment count.
 */
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CYArcView mArcView;

    ProgressUpdateListener(CYArcView arcView) {
        mArcView = arcView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        mArcView.mSweepAngle = (Integer) animation.getAnimatedValue();
        mArcView.invalidate();
    }
}
