/*
 * Draws a line chart as a grid plus a filled shadow polygon under the data points, revealed from
 * left to right up to a sweep position. setDataList takes points in normalised 0..1 coordinates;
 * the first onDraw afterwards converts those same DataPoint objects in place to pixels, using the
 * size at that moment. mSweepX stays normalised. start animates it from 0 to the last point's x
 * through LineChartUpdateListener, redraw jumps to 1, and clear resets it to 0.
 */
package me.garsavio.GarsavioDoctor.Widget;

import me.garsavio.widget.widget.AnimationNode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 数据折线图视图
 */
public class CYLineChartView extends View implements AnimationNode {

    /**
     * Pixel margin kept on all four sides of the plotting area.
     */
    private static final float BOARDER_WIDTH = 10;

    private ValueAnimator mAnimator;

    protected Paint mPaintGridLight; // 浅色网格线画笔
    protected Paint mPaintGridDark; // 深色网格线画笔
    protected Paint mPaintLine;
    protected Paint mPaintShadow;
    protected Paint mPaintPoint;
    private float mRadius = 5; // 折点半徑
    private float mHeight = 0; // 高
    private float mWidth = 0; // 宽
    private float mValidHeight;
    private float mValidWidth;
    private ArrayList<DataPoint> mDataList = new ArrayList<DataPoint>(); // 坐標集合
    private long mDuration = 1500L;
    /**
     * Normalised x of the last data point, used as the sweep target of start.
     */
    private float mMaxX = 1f;
    /**
     * Set by setDataList and cleared after conversion, so points are converted to pixels exactly
     * once.
     */
    private boolean mNeedTransform = false;
    float mSweepX = 0; // 動畫掃描線進度


    public CYLineChartView(Context context) {
        super(context);
        init();
    }

    public CYLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public CYLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // 繪製原點
    private void drawOriginPoint(Canvas canvas) {
        canvas.drawCircle(getRealX(0), getRealY(0), mRadius, mPaintPoint);
    }

    // 當前x實際位置,x~(0,1)
    private float getRealX(float x) {
        // Maps 0 to the left margin and 1 to the right margin; with width 220, x 0.5 lands at 110.
        return x * mValidWidth + BOARDER_WIDTH;
    }

    // 當前y實際位置,y~(0,1)
    private float getRealY(float y) {
        // The axis is flipped so that 0 is the bottom margin and 1 the top; with height 120, y
        // 0.25 lands at 85.
        return mValidHeight * (1 - y) + BOARDER_WIDTH;
    }

    private void init() {
        mPaintGridLight = new Paint();
        mPaintGridLight.setAntiAlias(true);
        mPaintGridLight.setStrokeWidth(1);
        mPaintGridLight.setColor(0x99dfdee3);

        mPaintGridDark = new Paint();
        mPaintGridDark.setAntiAlias(true);
        mPaintGridDark.setStrokeWidth(1);
        mPaintGridDark.setColor(0xeedfdee3);

        mPaintShadow = new Paint();
        mPaintShadow.setAntiAlias(true);
        mPaintShadow.setColor(0xff61c7cd);
        mPaintShadow.setAlpha(80);

        mPaintPoint = new Paint();
        mPaintPoint.setAntiAlias(true);
        mPaintPoint.setColor(0xffff0000);
    }

    private void transformDataList() {
        if (mDataList == null || mDataList.isEmpty() || !mNeedTransform) {
            return;
        }
        ArrayList<DataPoint> newdatalist = new ArrayList<DataPoint>();
        for (int i = 0; i < mDataList.size(); i++) {
            DataPoint point = mDataList.get(i);
            // The caller's DataPoint objects are overwritten, so converting twice would push them
            // off the chart; the flag below prevents that.
            point.x = getRealX(point.x);
            point.y = getRealY(point.y);
            newdatalist.add(point);
        }
        mDataList = newdatalist;
        mNeedTransform = false;
    }

    @Override
    public void clear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && mAnimator != null) {
            mAnimator.cancel();
        }
        mSweepX = 0;
        invalidate();
    }

    // 繪製網格
    protected void drawGrid(Canvas canvas) {
        // Three intervals give four horizontal lines at 0, 1/3, 2/3 and 1.
        int count = 3;
        float step = 1f / count;
        float startX = getRealX(0);
        float stopX = getRealX(1);
        float y1 = 0;
        float y2 = 0;
        float y = 0;
        for (int i = 0; i <= count; i++, y += step) {
            y1 = y2 = getRealY(y);
            canvas.drawLine(startX, y1, stopX, y2, mPaintGridDark);
        }

        float x1 = 0;
        float x2 = 0;
        float startY = getRealY(0);
        float stopY = getRealY(1);
        count = 24; // 竖向网格线数量
        step = 1f / count;
        float x = 0;
        for (int i = 0; i <= count; i++, x += step) {
            x1 = x2 = getRealX(x);
            if (i % 3 == 0) {
                canvas.drawLine(x1, startY, x2, stopY, mPaintGridDark);
            } else {
                canvas.drawLine(x1, startY, x2, stopY, mPaintGridLight);
            }
        }
    }

    // 繪製陰影路徑
    protected void drawShadow(Canvas canvas) {
        Path path = new Path();

        float pointY = getRealY(0);
        // Smaller y is higher on screen, so taking the minimum with this value keeps the outline
        // at least 4 pixels above the baseline.
        float validpointY = getRealY(0) - 4;
        path.moveTo(getRealX(0), pointY); // 起始點~(0,0)
        // Pixel x of the sweep line, compared against already converted point coordinates; this
        // assumes points are ordered by x.
        float curX = getRealX(mSweepX);
        DataPoint lastPoint = null;
        boolean needDrawPoint = true;
        for (Iterator<DataPoint> iterator = mDataList.iterator(); iterator.hasNext();) {
            DataPoint point = iterator.next();
            if (point.x > curX) {
                // lastPoint is null if the first point already lies past the sweep line, so the
                // path start at the origin stands in for it. Example: lastPoint (100, 50), point
                // (200, 150) and curX 150 give fix 0.5 and y 100.
                if (lastPoint == null) {
                    lastPoint = new DataPoint(getRealX(0), pointY);
                }
                float fix = (curX - lastPoint.x) / (point.x - lastPoint.x);
                float fixy = fix * (point.y - lastPoint.y) + lastPoint.y;
                path.lineTo(curX, Math.min(fixy, validpointY)); // 動畫線追加點
                // Keeps the unclamped interpolated y as the point from which the polygon drops
                // back to the baseline.
                lastPoint = new DataPoint(curX, fixy);
                needDrawPoint = false;
                break;
            } else {
                path.lineTo(point.x, Math.min(point.y, validpointY));
                lastPoint = point;
            }
        }
        // Drops vertically to the baseline and closes along it back to the origin, so the filled
        // area sits under the line.
        if (lastPoint != null) {
            path.lineTo(lastPoint.x, pointY); // 終點落回底線
            path.close(); // 封閉路徑
            canvas.drawPath(path, mPaintShadow);
            // The marker appears only when the sweep has passed every point, so it sits 2 pixels
            // above the last data point.
            if (needDrawPoint) {
                canvas.drawCircle(lastPoint.x, lastPoint.y - 2, mRadius, mPaintPoint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are refreshed every frame, but stored points only take them into account on the
        // first draw after setDataList.
        mHeight = getHeight();
        mWidth = getWidth();
        mValidHeight = mHeight - 2 * BOARDER_WIDTH;
        mValidWidth = mWidth - 2 * BOARDER_WIDTH;
        transformDataList();
        drawGrid(canvas);
        // With no data, only a dot at the chart origin is drawn.
        if (mDataList == null || mDataList.isEmpty()) {
            drawOriginPoint(canvas);
        } else {
            drawShadow(canvas);
        }
    }

    @Override
    public void redraw() {
        // 1 is the right margin, beyond any point, so the full polygon appears without animation.
        mSweepX = 1;
        invalidate();
    }

    // 设置坐标集合
    public void setDataList(ArrayList<DataPoint> datalist) {
        if (datalist != null) {
            mDataList = datalist;
            mNeedTransform = true;
            // Read before conversion, so this is still normalised; an empty list gives 0 and start
            // then animates from 0 to 0.
            mMaxX = datalist.size() == 0 ? 0f : datalist.get(datalist.size() - 1).x;
        }
    }

    @Override
    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Override
    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mSweepX = mMaxX;
            mAnimator = ValueAnimator.ofFloat(0, mSweepX);
            mAnimator.addUpdateListener(new LineChartUpdateListener(this));
            mAnimator.setDuration(mDuration);
            mAnimator.start();

        }
    }
}
