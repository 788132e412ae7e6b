/*
 * Draws the view's bounds as an oval split into a filled segment and an empty segment, like a
 * liquid level, with the filled part centred on mOffsetDegree. Colours, fill fraction and offset
 * come from styled attributes or setters. The setters only store values; onDraw reads them on the
 * next redraw. animate() stores the offset and colours, then either runs a ValueAnimator whose
 * updates go to a FilledCircleUpdateListener bound to this view, or jumps straight to the end
 * value.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import me.garsavio.yuerapp.StyleableAttrs;

public class FilledCircleView extends View {

    protected int mFillColor = 0xFF000000;
    protected int mEmptyColor = 0xFFFFFFFF;
    /**
     * Fill fraction from 0 to 1; values outside that make Math.acos return NaN, which the int cast
     * turns into 0, so below 0 draws all empty and above 1 draws all filled.
     */
    protected float mFillPercentage = 0.0f;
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
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.FilledCircleView);
        // Styleable indices are 0 empty colour, 1 fill colour, 2 fill fraction, 3 offset; the
        // defaults match the field initialisers.
        setEmptyColor(array.getColor(0, 0xFFFFFFFF));
        setFillColor(array.getColor(1, 0xFF000000));
        setFillPercentage(array.getFloat(2, 0.0f));
        setOffsetDegree(array.getInteger(3, 0));
        array.recycle();
    }

    @TargetApi(11)
    public void animate(float startValue, float endValue, int duration) {
        animate(startValue, endValue, mOffsetDegree, mFillColor, mEmptyColor, duration);
    }

    @TargetApi(11)
    public void animate(float startValue, float endValue, int offsetDegree, int fillColor, int emptyColor, int duration) {
        setOffsetDegree(offsetDegree);
        setFillColor(fillColor);
        setEmptyColor(emptyColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new FloatEvaluator((byte) 0), startValue, endValue);
            valueAnimator.addUpdateListener(new FilledCircleUpdateListener(this));
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        } else {
            // Without ValueAnimator the fill jumps to endValue and only one redraw is requested.
            setFillPercentage(endValue);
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

        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = getWidth();
        mRectF.bottom = getHeight();

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mPaint.setColor(mFillColor);
        int startAngle;
        int sweepAngle;
        // arc angle cut off by a chord lying at the fill height
        if (getFillPercentage() < 0.5) {
            // Sweep of the arc cut off by a chord at the fill height, e.g. fill 0.25 gives
            // acos(0.5) = 60°, doubled to 120°; fill 0.75 gives 360 − 120 = 240°; both branches
            // give 180° at 0.5.
            sweepAngle = (int) (Math.acos(1.0f - getFillPercentage() * 2.0f) * 2.0f * 180 / Math.PI);
        } else {
            sweepAngle = 360 - (int) (Math.acos(getFillPercentage() * 2.0f - 1.0f) * 2.0f * 180 / Math.PI);
        }

        // Centres the filled arc on the offset, with Canvas angles running clockwise from three
        // o'clock: offset 90 and sweep 120 give start 30. The loop keeps start above 0, so offset
        // 0 and sweep 0 give 360.
        startAngle = getOffsetDegree() - sweepAngle / 2;
        while (startAngle <= 0) {
            startAngle += 360;
        }
        // With useCenter false and a filled paint, the arc is closed by its chord, giving the
        // circular segment.
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, mPaint);
        mPaint.setColor(mEmptyColor);
        // The empty part starts where the filled arc ends and covers the rest of the 360°.
        canvas.drawArc(mRectF, (startAngle + sweepAngle) % 360, 360 - sweepAngle, false, mPaint);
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
        mOffsetDegree = offsetDegree;
    }

}
