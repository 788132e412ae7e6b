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

    /**
     * Always fills the spec width and scales the height to the drawable's aspect ratio, enlarging
     * if needed. A 200x100 image at 400 px becomes 400x200.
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
            // A zero intrinsic width gives height 0. A zero spec size, as from an unspecified
            // spec, gives 0x0.
            int m = j != 0 ? i * k / j : 0;
            setMeasuredDimension(k, m);
        }
    }

    public WebImageViewFitX(Context paramContext)
    {
        super(paramContext);
    }

    public WebImageViewFitX(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public WebImageViewFitX(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }
}
