/*
 * Image view that, after normal measuring, resizes itself to the drawable's aspect ratio and caps
 * the width at the drawable's own width. Images smaller than the space given therefore are not
 * enlarged. autoFit stays false, so URL loads are not resized to the view by Picasso.
 */
package me.garsavio.base.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public class NotEnlargedWebImageView
        extends WebImageView
{

    @Override
    protected boolean autoFit()
    {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable != null)
        {
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The width is the smaller of the spec size and the intrinsic width.
            if (intrinsicWidth <= width)
                width = intrinsicWidth;
            // The height scales with the chosen width: a 200x100 drawable in a 400 spec gives
            // 200x100, and in a 100 spec gives 100x50. An intrinsic width of 0 gives height 0
            // instead of dividing by zero.
            int height = intrinsicWidth != 0 ? intrinsicHeight * width / intrinsicWidth : 0;
            setMeasuredDimension(width, height);
        }
    }

    public NotEnlargedWebImageView(Context context)
    {
        super(context);
    }

    public NotEnlargedWebImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NotEnlargedWebImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
