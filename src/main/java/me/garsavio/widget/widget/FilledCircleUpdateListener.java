/*
 * Pushes each animated value into the circle view as its fill percentage and invalidates the view
 * so the change is drawn.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;

final class FilledCircleUpdateListener implements
        ValueAnimator.AnimatorUpdateListener {

    final FilledCircleView view;

    FilledCircleUpdateListener(FilledCircleView _view) {
        this.view = _view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must emit Float values, or this cast throws.
        Float f = (Float) valueAnimator.getAnimatedValue();
        view.setFillPercentage(f);
        view.invalidate();
    }
}
