/*
 * Writes each animated Float into the chart's mSweepX and invalidates the chart so its drawing
 * follows the animation.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;

final class LineChartUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final CYLineChartView chartView;

	LineChartUpdateListener(CYLineChartView _chartView) {
		this.chartView = _chartView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		chartView.mSweepX = (Float) animation.getAnimatedValue();
		chartView.invalidate();
	}

}
