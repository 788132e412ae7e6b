/*
 * Draws a progress ring: a full background circle stroked in a resource colour, then a filled band
 * with rounded ends from startAngle over sweepAngle, painted with a sweep gradient centred on the
 * view. buildRingPath traces the band as start cap, outer arc, end cap and inner arc. It reads cx,
 * cy and innerRadius, which onDraw recomputes from the width on every frame. setDegreeTo depends
 * on startAngle, so setDegreeFrom must come first. startAnim feeds ArcViewUpdateListener with
 * values from 360 down to the current sweep.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import me.garsavio.GarsavioYuer.R;

/**
 * 步數圓環
 */
public class ArcViewNew extends RelativeLayout {

    /**
     * Both arrays have eleven entries, which SweepGradient requires to match. The first and last
     * colours are equal, so the gradient joins without a seam at 0/1.
     */
    private static final int[] gradientColors = {-6629019, -1455030, -808633, -830100, -961890, -3580932,
            -12154918, -13574145, -15073846, -10952063, -6629019};
    private static final float[] gradientPositions = {0.0F, 0.033333335F, 0.14444445F, 0.25555557F, 0.36666667F,
            0.47777778F, 0.5888889F, 0.7F, 0.8111111F, 0.9222222F, 1.0F};

    private Paint paint;

    private float cx; // center x
    private float cy; // center y
    private float innerRadius; // inner radius
    private float thickness; // the thickness of the ring
    private float startAngle = -90; // the start angle of the ring
    float sweepAngle = 359f;

    public ArcViewNew(Context context) {
        super(context);
        init();
    }

    public ArcViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public ArcViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // internal method
    private Path buildRingPath() {
        float fullDegree = startAngle + sweepAngle;
        // Radius of the band's centre line, where both caps are centred; width 200 with thickness
        // 40 gives cx 100, innerRadius 60 and r 80.
        float r = innerRadius + thickness / 2;
        float startCapCX = cx + r * (float) Math.cos(Math.toRadians(startAngle));
        float startCapCY = cy + r * (float) Math.sin(Math.toRadians(startAngle));

        float endCapCX = cx + r * (float) Math.cos(Math.toRadians(fullDegree));
        float endCapCY = cy + r * (float) Math.sin(Math.toRadians(fullDegree));

        RectF insideRectF = new RectF(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
        // The outer arc uses the full view bounds, so its radius is width/2, which equals
        // innerRadius plus thickness.
        RectF outsideRectF = new RectF(0, 0, getWidth(), getHeight());
        RectF startCapRectF = new RectF(startCapCX - thickness / 2, startCapCY - thickness / 2, startCapCX
                + thickness / 2, startCapCY + thickness / 2);
        RectF endCapRectF = new RectF(endCapCX - thickness / 2, endCapCY - thickness / 2, endCapCX + thickness / 2,
                endCapCY + thickness / 2);

        Path path = new Path();
        // This equals the inner end of the start cap only when startAngle is -90; other start
        // angles add a connecting segment.
        path.moveTo(cx, cy - innerRadius);
        // Starting opposite the band direction and sweeping 180 degrees turns from the inner edge
        // to the outer edge; with forceMoveTo false, each arc is joined to the previous point by a
        // line.
        path.arcTo(startCapRectF, startAngle + 180, 180, false);
        path.arcTo(outsideRectF, startAngle, sweepAngle, false);
        path.arcTo(endCapRectF, fullDegree, 180, false);
        // The negative sweep runs the inner edge back to the start so the path encloses the band.
        path.arcTo(insideRectF, fullDegree, -sweepAngle, false);
        path.close();
        return path;
    }

    private void init() {
        thickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getContext().getResources().getDisplayMetrics());

        setWillNotDraw(false);

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        cx = getWidth() / 2f;
        // Computed from the width like cx, so the ring is only centred when the view is square.
        cy = getWidth() / 2f;
        innerRadius = cx - thickness;

        // draw background circle
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        paint.setColor(getContext().getResources().getColor(R.color.stepcounter_circle_bg));
        float margin = thickness / 2f;
        // A stroke centred half a thickness in from the edge covers the same band as the gradient
        // ring.
        canvas.drawArc(new RectF(margin, margin, getWidth() - margin, getHeight() - margin), 0, 360f, false, paint);

        // draw ring shape
        paint.setStyle(Paint.Style.FILL);
        // SweepGradient begins at 3 o'clock, so colour position 0 sits at the right of the centre
        // regardless of startAngle.
        paint.setShader(new SweepGradient(cx, cy, gradientColors, gradientPositions));
        canvas.drawPath(buildRingPath(), paint);
    }

    /**
     * 起始角度
     * @param from
     */
    public void setDegreeFrom(float from) {
        startAngle = from;
    }

    /**
     * 结束角度
     * @param to
     */
    public void setDegreeTo(float to) {
        // With a start of -90 and an end of 90, the sweep is 180.
        sweepAngle = to - startAngle;
    }

    /**
     * 设置步数占比值
     * @param angle
     */
    public void setSweepAngle(float angle) {
        sweepAngle = angle;
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The sweep shrinks from a full ring down to the stored value over 1500 ms.
            ValueAnimator animate = ValueAnimator.ofFloat(360, sweepAngle);
            animate.addUpdateListener(new ArcViewUpdateListener(this));
            animate.setDuration(1500);
            animate.start();
        }
    }
}
