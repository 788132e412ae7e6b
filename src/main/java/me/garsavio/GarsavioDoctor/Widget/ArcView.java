/*
 * Draws one stroked arc that is inset by half the stroke width, so the stroke stays inside the
 * view bounds. Colour, width and the start and end angles come from layout attributes through
 * parseAttr, or from the setters. The setters normalise the angles, and onDraw turns them into a
 * positive sweep. animate either hands a Point-valued ValueAnimator to ArcViewUpdateListener or,
 * below Honeycomb, jumps straight to the final angles.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import me.garsavio.GarsavioDoctor.StyleableIds;

/**
 * 绘制圆弧的view
 */
public class ArcView extends View {
    /**
     * Paint and RectF are created once in every constructor and reconfigured on each onDraw, so
     * drawing allocates nothing.
     */
    private Paint mPaint;
    private RectF mRectF;
    private int mStrokeColor = 0xff000000;

    private float mStrokeWidth = 1;
    private int mDegreeFrom = 0;
    private int mDegreeTo = 360;

    public ArcView(Context context) {
        super(context);

        mPaint = new Paint();
        mRectF = new RectF();
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mRectF = new RectF();
        parseAttr(attrs);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint = new Paint();
        mRectF = new RectF();
        parseAttr(attrs);
    }

    private void parseAttr(AttributeSet attrs) {
        // Attribute indices are positional within StyleableIds.ArcView: 0 colour, 1 stroke width,
        // 2 start angle, 3 end angle. The defaults match the field initialisers.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.ArcView);
        // Going through the setters applies the same angle normalisation as code-driven changes.
        setStrokeColor(ta.getColor(0, 0xff000000));
        setStrokeWidth(ta.getDimensionPixelSize(1, 1));
        setDegreeFrom(ta.getInt(2, 0));
        setDegreeTo(ta.getInt(3, 360));
        ta.recycle();
    }

    // 弧渐变动画
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animate(int fromStart, int fromEnd, int toStart, int toEnd, long duration) {
        animate(fromStart, fromEnd, toStart, toEnd, duration, null);
    }

    // 弧渐变动画
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animate(int fromStart, int fromEnd, int toStart, int toEnd, long duration,
            Animator.AnimatorListener listener) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // Each Point carries x as the start angle and y as the end angle, so the arc moves
            // from (fromStart, toStart) to (fromEnd, toEnd).
            ValueAnimator animate = ValueAnimator.ofObject(new ArcEvaluator(), new Point(fromStart, toStart),
                    new Point(fromEnd, toEnd));
            animate.addUpdateListener(new ArcViewUpdateListener(this));
            animate.setDuration(duration);
            if (listener != null) {
                animate.addListener(listener);
            }
            animate.start();
        } else {
            // Without an animator the view jumps to the end pair that the animation would have
            // reached.
            setDegreeFrom(fromEnd);
            setDegreeTo(toEnd);
            invalidate();
        }
    }

    public int getDegreeFrom() {
        return mDegreeFrom;
    }

    // 角度值始终规范化到0~360之间
    public int getDegreeTo() {
        return mDegreeTo;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mStrokeColor);
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setColor(mStrokeColor);
        // The stroke is centred on the rectangle edge, so insetting by half its width keeps it
        // visible; width 100 with stroke 10 gives left 5 and right 95.
        mRectF.left = mStrokeWidth / 2;
        mRectF.top = mStrokeWidth / 2;
        mRectF.right = getWidth() - mStrokeWidth / 2;
        mRectF.bottom = getHeight() - mStrokeWidth / 2;

        mPaint.setStrokeWidth(mStrokeWidth);

        // Wraps the difference into 1..360. From 300 to 60 gives -240 and then 120, and equal
        // angles give 0 and then 360, which draws a full ring rather than nothing.
        int sweep = mDegreeTo - mDegreeFrom;
        while (sweep <= 0) {
            sweep += 360;
        }

        canvas.drawArc(mRectF, mDegreeFrom, sweep, false, mPaint);
    }

    public void setDegreeFrom(int degreeFrom) {
        // The remainder keeps the sign of the input, so -30 stays -30 and the loop lifts it to
        // 330; the result is always 0..359.
        mDegreeFrom = degreeFrom % 360;
        while (mDegreeFrom < 0) {
            mDegreeFrom += 360;
        }
    }

    public void setDegreeTo(int degreeTo) {
        // Unlike the start angle, this is kept in 0..360 inclusive: 720 becomes 360, not 0, and
        // -30 becomes 330, so a full-circle end survives.
        mDegreeTo = degreeTo;

        while (mDegreeTo < 0) {
            mDegreeTo += 360;
        }
        while (mDegreeTo > 360) {
            mDegreeTo -= 360;
        }
    }

    public void setStrokeColor(int mStrokeColor) {
        this.mStrokeColor = mStrokeColor;
    }

    public void setStrokeWidth(float mStrokeWidth) {
        this.mStrokeWidth = mStrokeWidth;
    }
}
