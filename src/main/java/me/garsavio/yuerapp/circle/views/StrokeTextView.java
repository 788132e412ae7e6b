/*
 * Draws text with an outline by painting it twice, first with a stroke paint and then with a fill
 * paint, centred horizontally. Until setStyle creates both paints, onDraw falls back to normal
 * TextView drawing. setShadowLayer needs setStyle to have run first, because strokePaint is null
 * until then.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView {

    private Paint strokePaint;
    private Paint textPaint;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The current text size is copied into both paints here. Later size changes are not picked up
     * until setStyle is called again.
     */
    public void setStyle(int strokeColor, float strokeWidth, int textColor) {
        strokePaint = new Paint();
        textPaint = new Paint();

        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setFilterBitmap(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);

        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        textPaint.setColor(textColor);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        float orginalTextSize = getTextSize();
        strokePaint.setTextSize(orginalTextSize);
        textPaint.setTextSize(orginalTextSize);

    }

    /**
     * The shadow is applied only to the stroke paint. Color.parseColor throws
     * IllegalArgumentException for a colour string it cannot parse.
     */
    public void setShadowLayer(float radius, float dx, float dy, String shadowColor) {
        strokePaint.setShadowLayer(radius, dx, dy, Color.parseColor(shadowColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokePaint != null && textPaint != null) {
            String currentText = getText().toString();
            int viewWidth = getMeasuredWidth();

            // When the view has not been measured yet, measure(0, 0) measures it with unspecified
            // width and height. Stroke width is then added on both sides. Example: a natural width
            // of 100 with a stroke of 4 gives 108, which is passed to setWidth.
            if (viewWidth == 0) {
                measure(0, 0);
                viewWidth = (int) (getMeasuredWidth() + strokePaint.getStrokeWidth() * 2);
                setWidth(viewWidth);
            }

            // The text is measured with the stroke paint. Example: with a view width of 108 and
            // text width 96, the text starts at x = (108 - 96) / 2 = 6.
            float textWidth = strokePaint.measureText(currentText);
            float baseLine = this.getBaseline();
            // The stroke is drawn first, so the fill painted on top covers its inner half and
            // leaves an outline. super.onDraw is skipped on this path.
            canvas.drawText(currentText, (viewWidth - textWidth) / 2, baseLine, strokePaint);
            canvas.drawText(currentText, (viewWidth - textWidth) / 2, baseLine, textPaint);
        } else {
            super.onDraw(canvas);
        }
    }

}
