/*
 * An image view that can force its height from its measured width. It is square when the square
 * attribute or setter is on; otherwise its height is width times a height-to-width ratio, when one
 * is set.
 */
package me.garsavio.libs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.yuerapp.StyleableAttrs;

public class ImageViewEx extends RoundedImageView {

    private float mHWRatio = -1.0f;
    private boolean mIsSquare = false;
    private boolean mKeepDrawableRatio = false;

    /**
     * This constructor reads no attributes, so the square flag starts off.
     */
    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        parseAttributes(context, attrs, defStyle);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square wins over the ratio, and -1 means no ratio; a 0.5 ratio on 720 pixels of width
        // gives a height of 360.
        int maxWidth = this.getMeasuredWidth();
        if (this.mIsSquare) {
            this.setMeasuredDimension(maxWidth, maxWidth);
        } else if (this.mHWRatio != -1.0f) {
            this.setMeasuredDimension(maxWidth, (int) (this.mHWRatio * maxWidth));
        } else {
            setMeasuredDimension(maxWidth, getMeasuredHeight());
        }
    }

    public void parseAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.View, defStyle, 0);
        boolean isSquare = attributes.getBoolean(3, false);
        this.mIsSquare = isSquare;

        attributes.recycle();
    }

    /**
     * Neither setter asks for a new layout, so the change applies on the next measure pass.
     */
    public void setHWRatio(float hw_ratio) {
        this.mHWRatio = hw_ratio;
    }

    public void setSquare(boolean bSquare) {
        this.mIsSquare = bSquare;
    }
}
