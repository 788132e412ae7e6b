/*
 * Linear TypeEvaluator for Float values that computes start + fraction × (end − start); fraction
 * 0.25 from 10 to 30 gives 15.
 */
package me.garsavio.widget.widget;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
final class FloatEvaluator implements TypeEvaluator {

    private FloatEvaluator() {
    }

    /**
     * Package-private way in; the byte argument is not used.
     */
    FloatEvaluator(byte ignored) {
        this();
    }

    private static Float interpolateFloat(float fraction, Float startValue,
            Float endValue) {
        float number = startValue + (fraction * (endValue - startValue));
        return number;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue,
            Object endValue) {
        // Both values must be non-null Floats, because a null would fail on unboxing.
        return interpolateFloat(fraction, (Float) startValue, (Float) endValue);
    }
}
