/*
 * Draws a horizontal progress bar: a track with fully rounded ends and, when the rate is above
 * zero, a filled bar from the left edge to rate times the width. The bar is a slanted four-sided
 * shape drawn with SRC_ATOP inside an offscreen layer, so it only paints where the track was drawn
 * and takes on the track's rounded left end. setRate stores the fraction and asks for a redraw.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ExperienceBar extends View {
    private Paint mPaintBkg;
    private Paint mPaintBar;

    private Path mPathBar;
    private RectF mRectBkg;
    /**
     * The fraction of the width to fill; for example, 0.5 fills half.
     */
    private float mRate = 0.0f;

    public ExperienceBar(Context context) {
        super(context);
        init();
    }

    public ExperienceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExperienceBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The paints and shapes are created once here and reused by every onDraw call.
     */
    private void init() {
        mPaintBkg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBkg.setStyle(Paint.Style.FILL);
        mPaintBkg.setColor(0xffd0d0d0);
        mRectBkg = new RectF();

        mPaintBar = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBar.setStyle(Paint.Style.FILL);
        mPaintBar.setColor(0xff39d167);
        // SRC_ATOP keeps the destination alpha, so the bar appears only over pixels the track
        // already covers.
        mPaintBar.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mPathBar = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mRate > 0) {
            // The layer confines the compositing to this view, so SRC_ATOP works against the track
            // alone and not against whatever the parent drew underneath.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            mRectBkg.set(0, 0, getWidth(), getHeight());

            // Half the height makes the ends semicircles; because this is integer division, a
            // height of 15 gives a radius of 7.
            int radius = getHeight() / 2;
            canvas.drawRoundRect(mRectBkg, radius, radius, mPaintBkg);

            mPathBar.reset();
            float barWidth = getWidth() * mRate;
            // The top edge ends past barWidth and the bottom edge ends short of it, which slants
            // the bar's right end. With width 200, rate 0.5 and density 2, barWidth is 100 and the
            // offset is 3, so the top edge reaches 103 and the bottom edge 97.
            float bottomXOffset = getResources().getDisplayMetrics().density * 1.5f;
            mPathBar.moveTo(0, 0);
            mPathBar.lineTo(barWidth + bottomXOffset, 0);
            mPathBar.lineTo(barWidth - bottomXOffset, getHeight());
            mPathBar.lineTo(0, getHeight());
            mPathBar.lineTo(0, 0);
            mPathBar.close();

            canvas.drawPath(mPathBar, mPaintBar);

            // Composites the layer, track and bar together, back onto the view's canvas.
            canvas.restoreToCount(saveCount);
        } else if (mRate > 1) {
            mRectBkg.set(0, 0, getWidth(), getHeight());

            int radius = getHeight() / 2;
            mPaintBkg.setColor(0xff39d167);
            canvas.drawRoundRect(mRectBkg, radius, radius, mPaintBkg);
            mPaintBkg.setColor(0xffd0d0d0);
        } else {
            // A rate of zero or below draws the track alone.
            mRectBkg.set(0, 0, getWidth(), getHeight());

            int radius = getHeight() / 2;
            canvas.drawRoundRect(mRectBkg, radius, radius, mPaintBkg);
        }
    }

    /**
     * The rate is not clamped, and every call triggers a redraw, even when the value is unchanged.
     */
    public void setRate(float rate) {
        mRate = rate;
        invalidate();
    }

}
