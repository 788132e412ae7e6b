package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

/**
 * The pedometer's progress ring: a grey track round the view and, from 12 o'clock clockwise, an
 * arc of mSweepAngle degrees, which animateSweep grows from 0 (ArcAnimatorUpdateListener).
 */
public class PedometerArcView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    private final int mColorProcess = 0xffe75c49;
    int mSweepAngle = 0;

    public PedometerArcView(Context context) {
        this(context, null);
    }

    public PedometerArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    public void animateSweep(int sweepAngle, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, sweepAngle);
        animator.addUpdateListener(new ArcAnimatorUpdateListener(this));
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring stays inside the view.
        float half = mStrokeWidth / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setColor(getResources().getColor(R.color.stepcounter_circle_bg));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(mColorProcess);
        canvas.drawArc(mRect, -90, mSweepAngle, false, mPaint);
    }
}
