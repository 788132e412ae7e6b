package me.garsavio.GarsavioDoctor.Widget;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * Moves both angles of an ArcView (x: from, y: to) linearly between two points.
 */
final class ArcEvaluator implements TypeEvaluator<Point> {
    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        return new Point((int) (startValue.x + fraction * (endValue.x - startValue.x)),
                (int) (startValue.y + fraction * (endValue.y - startValue.y)));
    }
}
