/*
 * Copies each animated value, which must be a Float, into the arc view's sweepAngle and
 * invalidates the view so the next draw uses it.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;

final class ArcViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final ArcViewNew arcView;

	ArcViewUpdateListener (ArcViewNew arcView) {
		this.arcView = arcView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		arcView.sweepAngle = (Float) animation.getAnimatedValue();
		arcView.invalidate();
	}
}
