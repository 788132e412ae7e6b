/*
 * Draws an area chart whose points are given as fractions from 0 to 1 on both axes. On the first
 * draw after setDataList, the points are mapped to pixels inside a 10px border. A grid is drawn
 * under a shaded area that reaches across to the horizontal position mSweepX. start, redraw and
 * clear set that position to the last point's x, to 1 and to 0. A red dot marks the origin when
 * there is no data and marks the last point once the whole area is shown.
 */
package me.garsavio.widget.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CYLineChartView extends View implements AnimationNode {
    /**
     * Padding on each side of the plot, so the plot area is the view size minus 20px in each
     * direction.
     */
    private static final float BOARDER_WIDTH = 10.0f;
    private ValueAnimator mAnimator;
    private float mHeight;
    private float mMaxX;
    private boolean mNeedTransform;
    protected Paint mPaintShadow;
    protected Paint mPaintGridDark;
    protected Paint mPaintGridLight;
    protected Paint mPaintPoint;
    protected Paint mPaintLine;
    private float mRadius;
    private List<FloatPoint> mDataList;
    private long mDuration;
    /**
     * Sweep position as a fraction of the plot width; only points at or left of it are shaded.
     */
    float mSweepX;
    private float mValidHeight;
    private float mValidWidth;
    private float mWidth;

    public CYLineChartView(Context context) {
        super(context);
        mRadius = 5.0f;
        mHeight = 0.0f;
        mWidth = 0.0f;
        mDataList = new ArrayList<FloatPoint>();
        mDuration = 1500L;
        mMaxX = 1.0f;
        mNeedTransform = false;
        mSweepX = 0.0f;
        init();
    }

    public CYLineChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        init();
    }

    public CYLineChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mRadius = 5.0f;
        mHeight = 0.0f;
        mWidth = 0.0f;
        mDataList = new ArrayList<FloatPoint>();
        mDuration = 1500L;
        mMaxX = 1.0f;
        mNeedTransform = false;
        mSweepX = 0.0f;
        init();
    }

    private void drawOriginPoint(Canvas canvas) {
        canvas.drawCircle(getRealX(0.0f), getRealY(0.0f), mRadius, mPaintPoint);
    }

    private float getRealX(float value) {
        return value * mValidWidth + BOARDER_WIDTH;
    }

    /**
     * The y axis is flipped, so 1 is the top: with a height of 220 the plot is 200px tall, and y =
     * 0.25 maps to 0.75 * 200 + 10 = 160.
     */
    private float getRealY(float value) {
        return (1.0f - value) * mValidHeight + BOARDER_WIDTH;
    }

    private void init() {
        mPaintGridLight = new Paint();
        mPaintGridLight.setAntiAlias(true);
        mPaintGridLight.setStrokeWidth(1.0f);
        mPaintGridLight.setColor(0x99dfdee3);

        mPaintGridDark = new Paint();
        mPaintGridDark.setAntiAlias(true);
        mPaintGridDark.setStrokeWidth(1.0f);
        mPaintGridDark.setColor(0xeedfdee3);
        mPaintShadow = new Paint();
        mPaintShadow.setAntiAlias(true);
        mPaintShadow.setColor(0xff61c7cd);
        mPaintShadow.setAlpha(0x50);
        
        mPaintPoint = new Paint();
        mPaintPoint.setAntiAlias(true);
        mPaintPoint.setColor(Color.RED);
    }

    /**
     * The mapping runs once after each setDataList and changes the given point objects in place;
     * sizes from later draws are not applied to points already mapped.
     */
    private void transformDataList() {
        if (this.mDataList == null || this.mDataList.isEmpty() || !this.mNeedTransform) {
            return;
        }
        ArrayList<FloatPoint> dataList = new ArrayList<FloatPoint>();
        Iterator<FloatPoint> iterator = this.mDataList.iterator();
        while (iterator.hasNext()) {
            FloatPoint floatPoint = iterator.next();
            floatPoint.x = getRealX(floatPoint.x);
            floatPoint.y = getRealY(floatPoint.y);
            dataList.add(floatPoint);
        }
        this.mDataList = dataList;
        this.mNeedTransform = false;
    }

    @Override
    public void clear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && mAnimator != null) {
            mAnimator.cancel();
        }
        mSweepX = 0.0f;
        invalidate();
    }

    protected void drawGrid(Canvas canvas) {
        float gridX = 0.0F;
        float gridY = 0.0F;
        float startX = getRealX(0.0F);
        float endX = getRealX(1.0F);
        // Four horizontal dark lines come first, at heights 0, 1/3, 2/3 and 1 of the plot.
        for (int i = 0;; i++) {
            if (i > 3) {
                float bottomY = getRealY(0.0F);
                float topY = getRealY(1.0F);
                for (int j = 0;; j++) {
                    if (j > 24) {
                        return;
                    }
                    float lineX = getRealX(gridX);
                    if (j % 3 == 0) {
                    	canvas.drawLine(lineX, bottomY, lineX, topY, this.mPaintGridDark);                       
                    } else {
                    	canvas.drawLine(lineX, bottomY, lineX, topY, this.mPaintGridLight);
                    }
                    gridX += 0.041666668F;
                }
            }
            float lineY = getRealY(gridY);
            canvas.drawLine(startX, lineY, endX, lineY, this.mPaintGridDark);
            gridY += 0.33333334F;
        }
    }

    /**
     * Builds one closed path from the baseline along the points up to the sweep and back down to
     * the baseline. The points are walked in list order and the walk stops at the first point past
     * the sweep, so the points are expected to be in ascending x order.
     */
    protected void drawShadow(Canvas canvas) {
        Path path = new Path();

        float originY = getRealY(0.0f);
        // Smaller y is higher on screen, so taking the minimum with this value keeps the shaded
        // area at least 4px tall.
        float topY = originY - 4.0f;
        path.moveTo(getRealX(0.0f), originY);
        // The sweep is a fraction, while the points are already in pixels, so it is mapped before
        // the comparison.
        float sweepX = getRealX(this.mSweepX);
        Iterator<FloatPoint> iterator = this.mDataList.iterator();

        FloatPoint previousPoint = null;
        boolean isEndPoint = true;

        while (iterator.hasNext()) {
            FloatPoint point = iterator.next();
            if (point.x <= sweepX) {
                path.lineTo(point.x, Math.min(point.y, topY));
                previousPoint = point;
            } else {
                // If even the first point is past the sweep, the edge is interpolated from the
                // origin.
                FloatPoint startPoint = previousPoint != null ? previousPoint : new FloatPoint(getRealX(0.0f), originY);
                // Linear interpolation between the last shown point and the next one: from (100,
                // 50) to (200, 150) with the sweep at 150, factor is 0.5 and the edge sits at y =
                // 100.
                float factor = (sweepX - startPoint.x) / (point.x - startPoint.x);
                float sweepY = startPoint.y + factor * (point.y - startPoint.y);
                path.lineTo(sweepX, Math.min(sweepY, topY));
                previousPoint = new FloatPoint(sweepX, sweepY);
                isEndPoint = false;
                break;
            }
        }

        if (previousPoint != null) {
            path.lineTo(previousPoint.x, originY);
            path.close();
            canvas.drawPath(path, this.mPaintShadow);
            // The dot marks the last point only when the sweep has passed every point; it is drawn
            // 2px above that point.
            if (isEndPoint) {
                canvas.drawCircle(previousPoint.x, previousPoint.y - 2.0f, this.mRadius, this.mPaintPoint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.mHeight = (float) getHeight();
        this.mWidth = (float) getWidth();
        // The plot size is recomputed on every draw, before the mapping, so it follows the view's
        // current size.
        this.mValidHeight = this.mHeight - 20.0f;
        this.mValidWidth = this.mWidth - 20.0f;
        transformDataList();
        drawGrid(canvas);
        if (this.mDataList == null || this.mDataList.isEmpty()) {
            drawOriginPoint(canvas);
        } else {
            drawShadow(canvas);
        }
    }

    @Override
    public void redraw() {
        // A sweep of 1 reaches the right edge, so all points are shown at once.
        this.mSweepX = 1.0f;
        invalidate();
    }

    public void setDataList(List<FloatPoint> dataList) {
        if (dataList != null) {
            this.mDataList = dataList;
            this.mNeedTransform = true;
            // Read before the mapping, so this stays a fraction; an empty list gives 0, and start
            // then animates no sweep.
            this.mMaxX = dataList.size() == 0 ? 0.0f : dataList.get(dataList.size() - 1).x;
        }
    }

    @Override
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setShadowColor(int color) {
        mPaintShadow.setColor(color);
    }

    /**
     * Sets the dark grid paint, which draws the horizontal lines and every third vertical line.
     */
    public void setShadowGrideColor(int color) {
        mPaintGridDark.setColor(color);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The sweep is set to its final value right away, and the animator runs from 0 to that
            // same value over mDuration.
            this.mSweepX = this.mMaxX;
            this.mAnimator = ValueAnimator.ofFloat(0.0f, this.mSweepX);
            this.mAnimator.addUpdateListener(new LineChartUpdateListener(this));
            this.mAnimator.setDuration(this.mDuration);
            this.mAnimator.start();
        }
    }
}
