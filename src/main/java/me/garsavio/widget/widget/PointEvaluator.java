/*
 * TypeEvaluator for android.graphics.Point that builds a new Point each frame from the two inputs,
 * following the scheme described on interpolatePoint.
 */
package me.garsavio.widget.widget;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
final class PointEvaluator implements TypeEvaluator {

	private PointEvaluator() {
	}

	PointEvaluator(byte ignored) {
		this();
	}

	/**
	 * 线性插值: 结果的 x 在 startValue.x 与 startValue.y 之间,
	 * 结果的 y 在 endValue.x 与 endValue.y 之间, 比例为 <code>fraction</code>.
	 */
	private static Point interpolatePoint(float fraction, Point startValue,
			Point endValue) {
		// Example: fraction 0.5 with start (0,100) and end (10,30) gives x = 0 + 0.5 × 100 = 50
		// and y = 10 + 0.5 × 20 = 20; the int casts then truncate toward zero.
		float x = startValue.x + (fraction * (startValue.y - startValue.x));
		float y = endValue.x + (fraction * (endValue.y - endValue.x));
		Point point = new Point((int) x, (int) y);
		return point;
	}
	@Override
	public final Object evaluate(float fraction, Object startValue,
			Object endValue) {
		return interpolatePoint(fraction, (Point) startValue, (Point) endValue);
	}

}
