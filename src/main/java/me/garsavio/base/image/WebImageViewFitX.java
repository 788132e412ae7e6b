/*
 * Image view whose measured width is the full width from the measure spec and whose height follows
 * the drawable's aspect ratio. Images are therefore scaled to fill the width, up or down. autoFit
 * stays false, so URL loads are not resized to the view by Picasso.
 */
package me.garsavio.base.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public class WebImageViewFitX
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
            // The height is scaled to the full spec width: a 200x100 drawable in a 400 spec
            // measures 400x200. An intrinsic width of 0 gives height 0 instead of dividing by
            // zero.
            int height = intrinsicWidth != 0 ? intrinsicHeight * width / intrinsicWidth : 0;
            setMeasuredDimension(width, height);
        }
    }

    public WebImageViewFitX(Context context)
    {
        super(context);
    }

    public WebImageViewFitX(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public WebImageViewFitX(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
