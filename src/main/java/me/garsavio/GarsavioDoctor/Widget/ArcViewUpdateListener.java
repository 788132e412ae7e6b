package me.garsavio.GarsavioDoctor.Widget;

import android.animation.ValueAnimator;
import android.graphics.Point;

/**
 * Sets the arc's angles from each animated point and redraws it.
 */
final class ArcViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ArcView mArcView;

    ArcViewUpdateListener(ArcView arcView) {
        mArcView = arcView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Point point = (Point) animation.getAnimatedValue();
        mArcView.setDegreeFrom(point.x);
        mArcView.setDegreeTo(point.y);
        mArcView.invalidate();
    }
}
