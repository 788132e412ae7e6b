/*
 * On every frame, copies the animator's integer value into the edge arc view's sweep angle and
 * redraws it, so the arc grows or shrinks with the animation.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;

final class EdgeArcAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final PedometerEdgeArcView view;

	EdgeArcAnimatorUpdateListener(PedometerEdgeArcView edgeArcView) {
		this.view = edgeArcView;
	}

	public final void onAnimationUpdate(ValueAnimator animation) {
		this.view.mSweepAngle = ((Integer) animation.getAnimatedValue()).intValue();
		this.view.invalidate();
	}
}
