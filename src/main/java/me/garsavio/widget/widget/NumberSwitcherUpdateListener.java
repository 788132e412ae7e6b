/*
 * Shows each animated value as the switcher's text through String.valueOf, so Integer 42 shows
 * "42" while Float 42 shows "42.0".
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;

final class NumberSwitcherUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final CYNumberSwitcher switcher;

	NumberSwitcherUpdateListener(CYNumberSwitcher switcher) {
		this.switcher = switcher;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		switcher.setText(String.valueOf(animation.getAnimatedValue()));
	}
}
