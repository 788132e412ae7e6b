/*
 * RelativeLayout that can keep a fixed height-to-width ratio. The ratio comes from the layout XML
 * attribute or from setHWRatio, and -1 means none. onMeasure measures normally, then measures
 * again with exact sizes when the ratio changes the height.
 */
package me.garsavio.libs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import me.garsavio.yuerapp.StyleableAttrs;

public class RelativeLayoutEx extends RelativeLayout {

    /**
     * -1 means no ratio is applied and the normal measured size is kept.
     */
    private float mHWRatio = -1;

    public RelativeLayoutEx(Context context) {
        super(context);
    }

    /**
     * Sends the two-argument form through the three-argument one, so ratio attributes in XML are
     * read. The one-argument form reads no attributes.
     */
    public RelativeLayoutEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: a width of 400 with ratio 0.5 gives a height of 200; the int cast truncates
        // fractions.
        if (mHWRatio != -1) {
            height = (int) (width * mHWRatio);
        }
        // The second pass runs only when the size changed, so the children are laid out for the
        // final height.
        if (width != getMeasuredWidth() || height != getMeasuredHeight()) {
            int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    public void parseAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.BannerFragmentEx, defStyle, 0);

        // Index 1 of the BannerFragmentEx styleable holds the ratio, and -1 is used when it is
        // absent.
        mHWRatio = a.getFloat(1, -1);

        a.recycle();
    }

    /**
     * The new ratio is used on the next measure pass.
     */
    public void setHWRatio(float ratio) {
        mHWRatio = ratio;
    }
}
