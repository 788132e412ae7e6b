/*
 * Draws a ring of 72 short segments starting at 12 o'clock. All segments are first painted in the
 * background colour, then the first mSweepAngle segments are repainted in the progress colour.
 * mCurrentAngle and mSweepAngle count segments, not degrees. setCurrentAngle shows a target
 * immediately, start replays it from 0 through ProgressUpdateListener, redraw jumps back to it,
 * and clear cancels and empties the ring.
 */
package me.garsavio.GarsavioDoctor.Widget;

import me.garsavio.widget.widget.AnimationNode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * 圆环动画
 */
public class CYArcView extends RelativeLayout implements AnimationNode {

    private ValueAnimator mAnimator;
    private float mStrokeWidth = 0; // 线条宽度
    private int mColorBackground = 0xffededed;
    private int mColorProcess = 0xffe75c49;

    private Paint mMagicPen; // 画笔
    private long mDuration = 1500L;
    private int mCurrentAngle = 0; // 动画终止的弧度
    int mSweepAngle = 0; // 动画当前弧度

    /**
     * Each segment occupies 5 degrees of the circle, of which 4 are painted, leaving a 1-degree
     * gap.
     */
    private float mWholeWidth = 5;
    private float mRedWidth = 4;

    public CYArcView(Context context) {
        super(context);
        init();
    }

    public CYArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public CYArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // internal method
    private void init() {
        // A RelativeLayout skips onDraw by default; without this flag the ring would never be
        // painted.
        setWillNotDraw(false);

        // Converts 15 dp to pixels for the current screen density.
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());

        mMagicPen = new Paint();
        mMagicPen.setAntiAlias(true);
        mMagicPen.setStrokeWidth(mStrokeWidth);
        mMagicPen.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void clear() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && mAnimator != null) {
            mAnimator.cancel();
        }
        mSweepAngle = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2;
        // Insets by half the stroke so the ring's outer edge touches the view bounds without
        // clipping.
        RectF rectF = new RectF(half, half, getWidth() - half, getHeight() - half);


        mMagicPen.setColor(mColorBackground);
        // 72 segments of 5 degrees cover 360; subtracting 90 moves the start from 3 o'clock to 12
        // o'clock, so segment 3 starts at -75.
        for (int i = 0; i < 72; i ++) {
            float usedSweep = mWholeWidth * i;
            canvas.drawArc(rectF, usedSweep - 90, mRedWidth, false, mMagicPen);
        }

        mMagicPen.setColor(mColorProcess);
        // draw process
        for (int i = 0; i < mSweepAngle; i ++) {
            float usedSweep = mWholeWidth * i;
            canvas.drawArc(rectF, usedSweep - 90, mRedWidth, false, mMagicPen);
        }
    }

    @Override
    public void redraw() {
        this.mSweepAngle = mCurrentAngle;
        invalidate();
    }

    public void setCurrentAngle(int angleSet) {
        // Only the upper bound is enforced; a negative count simply draws no progress segments.
        if (angleSet > 72) {
            angleSet = 72;
        }
        this.mCurrentAngle = angleSet;
        this.mSweepAngle = angleSet;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    @Override
    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Below Honeycomb nothing animates, and the ring keeps showing what setCurrentAngle
            // drew.
            mAnimator = ValueAnimator.ofInt(0, mCurrentAngle);
            mAnimator.addUpdateListener(new ProgressUpdateListener(this));
            mAnimator.setDuration(mDuration);
            mAnimator.start();
        }
    }
}
