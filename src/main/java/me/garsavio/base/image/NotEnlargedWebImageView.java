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

    /**
     * Sizes the view to the drawable's aspect ratio without ever enlarging it beyond its intrinsic
     * width.
     */
    @Override
    protected void onMeasure(int paramInt1, int paramInt2)
    {
        super.onMeasure(paramInt1, paramInt2);
        Drawable localDrawable = getDrawable();
        if (localDrawable != null)
        {
            int i = localDrawable.getIntrinsicHeight();
            int j = localDrawable.getIntrinsicWidth();
            int k = View.MeasureSpec.getSize(paramInt1);
            // The width is capped at the intrinsic width. For a 200x100 image, a 400 px spec gives
            // 200x100 and a 100 px spec gives 100x50.
            if (j <= k)
                k = j;
            // A zero intrinsic width gives height 0 instead of dividing by zero. Integer division
            // truncates the height.
            int m = j != 0 ? i * k / j : 0;
            setMeasuredDimension(k, m);
        }
    }

    public NotEnlargedWebImageView(Context paramContext)
    {
        super(paramContext);
    }

    public NotEnlargedWebImageView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public NotEnlargedWebImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }
}
