package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A thin arc with round ends along the edge of the view, from 12 o'clock clockwise over
 * mSweepAngle degrees, which animateSweep grows from 0 (EdgeArcAnimatorUpdateListener).
 */
public class PedometerEdgeArcView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    int mSweepAngle = 0;

    public PedometerEdgeArcView(Context context) {
        this(context, null);
    }

    public PedometerEdgeArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0xffe75c49);
    }

    public void animateSweep(int sweepAngle, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, sweepAngle);
        animator.addUpdateListener(new EdgeArcAnimatorUpdateListener(this));
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mRect, -90, mSweepAngle, false, mPaint);
    }
}
