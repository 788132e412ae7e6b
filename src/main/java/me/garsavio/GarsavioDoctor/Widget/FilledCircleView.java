/*
 * Draws an oval filling the view as two arcs: a fill-colored part whose size follows a fill
 * fraction, and an empty-colored part for the rest. Values come from XML attributes or from the
 * setters. The setters only store values, so callers must call invalidate() to redraw. animate()
 * instead runs a ValueAnimator whose update listener is given this view. onDraw turns the fraction
 * into a sweep angle centered on the offset degree.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import me.garsavio.GarsavioDoctor.StyleableIds;

/**
 * 充满的圆形试图
 *
 */
public class FilledCircleView extends View {

    protected int mFillColor = Color.BLACK;
    protected int mEmptyColor = Color.WHITE;
    /**
     * Fraction from 0 to 1 of the diameter covered, like a liquid level; onDraw maps it through a
     * chord height, not through area.
     */
    protected float mFillPercentage = 0.f;

    /** 填充弧段中心所在的角度，单位：度 */
    protected int mOffsetDegree = 0;

    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();

    public FilledCircleView(Context context) {
        super(context);
    }

    public FilledCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttr(attrs);
    }

    public FilledCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttr(attrs);
    }

    private void parseAttr(AttributeSet attrs) {
        // Indexes follow the StyleableIds.FilledCircleView order: empty color 0, fill color 1,
        // fraction 2, offset 3.
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.FilledCircleView);

        final int fillColor = array.getColor(1, Color.BLACK);
        final int emptyColor = array.getColor(0, Color.WHITE);
        final float fillPercentage = array.getFloat(2, 0);
        final int offsetDegree = array.getInteger(3, 0);

        setEmptyColor(emptyColor);
        setFillColor(fillColor);
        setFillPercentage(fillPercentage);
        setOffsetDegree(offsetDegree);

        array.recycle();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animate(float fromPer, float toPer, int duration) {
        animate(fromPer, toPer, mOffsetDegree, mFillColor, mEmptyColor, duration);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animate(float fromPer, float toPer, int offsetDegree, int fillColor, int emptyColor, int duration) {
        // Colors and offset switch at once; only the fraction is animated.
        setOffsetDegree(offsetDegree);
        setFillColor(fillColor);
        setEmptyColor(emptyColor);

        // Below Honeycomb there is no ValueAnimator, so the view jumps to the final fraction and
        // redraws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator anim = ValueAnimator.ofObject(new PercentageEvaluator(), fromPer, toPer);
            anim.addUpdateListener(new PercentageUpdateListener(this));
            anim.setDuration(duration);
            anim.start();
        } else {
            setFillPercentage(toPer);
            invalidate();
        }
    }

    public int getEmptyColor() {
        return mEmptyColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public float getFillPercentage() {
        return mFillPercentage;
    }

    public int getOffsetDegree() {
        return mOffsetDegree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rectangle spans the whole view, so a non-square view draws an ellipse.
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = getWidth();
        mRectF.bottom = getHeight();

        mPaint.setAntiAlias(true);
        // With useCenter false and a fill style, each arc is painted as a segment closed by its
        // chord.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mPaint.setColor(mFillColor);
        int fillSweepD = 0;
        // The sweep is twice the angle whose cosine is 1 - 2p. For p = 0.25 that is acos(0.5) = 60
        // degrees, giving a 120 sweep. For p = 0.75 the other branch also gets 60 degrees, giving
        // 360 - 120 = 240. For p = 0.5 the sweep is 180.
        if (getFillPercentage() < 0.5) {
            double d = Math.acos(1 - getFillPercentage() * 2);
            fillSweepD = (int)(d * 2 * 180 / Math.PI);
        } else {
            double d = Math.acos(2 * getFillPercentage() - 1);
            fillSweepD = 360 - (int)(d * 2 * 180 / Math.PI);
        }

        // Canvas angles grow clockwise from the right, so offset 90 centers the fill at the
        // bottom: a 120 sweep starts at 30. The loop lifts starts of zero or below into 1..360.
        int startAngle = getOffsetDegree() - fillSweepD / 2;
        while (startAngle <= 0) {
            startAngle += 360;
        }

        canvas.drawArc(mRectF, startAngle, fillSweepD, false, mPaint);

        mPaint.setColor(mEmptyColor);
        // The empty arc starts where the fill ends and covers the remaining degrees, so the two
        // arcs close the circle.
        canvas.drawArc(mRectF, (startAngle + fillSweepD) % 360, 360 - fillSweepD, false, mPaint);
    }

    public void setEmptyColor(int emptyColor) {
        mEmptyColor = emptyColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }

    public void setFillPercentage(float fillPercentage) {
        mFillPercentage = fillPercentage;
    }

    public void setOffsetDegree(int offsetDegree) {
        this.mOffsetDegree = offsetDegree;
    }

}
