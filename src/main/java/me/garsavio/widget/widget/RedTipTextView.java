package me.garsavio.widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import me.garsavio.yuerapp.StyleableAttrs;

/**
 * TextView that draws a 4 dp red dot over its text when tipVisibility is RED_TIP_VISIBLE.
 * RED_TIP_INVISIBLE and RED_TIP_GONE both draw nothing.
 */
public class RedTipTextView extends TextView
{
  public static final int RED_TIP_GONE = 2;
  public static final int RED_TIP_INVISIBLE = 0;
  public static final int RED_TIP_VISIBLE = 1;
  public static final int SHOW_TIP_RIGHT = 1;
  public static final int SHOW_TIP_RIGHT_TOP = 0;
  private Context context;
  private boolean isNearContent = false;
  private int tipVisibility = RED_TIP_INVISIBLE;
  private int tip_location = SHOW_TIP_RIGHT_TOP;

  public RedTipTextView(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    init(null);
  }

  public RedTipTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
    init(paramAttributeSet);
  }

  public RedTipTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.context = paramContext;
    init(paramAttributeSet);
  }

  public static int dip2px(Context paramContext, float paramFloat)
  {
    // Adds 0.5 before truncating to round to the nearest pixel. For example, 5 dp at density 1.5
    // gives 7.5 + 0.5, which is 8.
    return (int)(0.5F + paramFloat * paramContext.getResources().getDisplayMetrics().density);
  }

  public static int px2dip(Context paramContext, float paramFloat)
  {
    return (int)(0.5F + paramFloat / paramContext.getResources().getDisplayMetrics().density);
  }

  public void init(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet != null)
    {
      TypedArray localTypedArray = getContext().obtainStyledAttributes(paramAttributeSet, StyleableAttrs.RedTipTextView);
      // Index 0 of the styleable. The default draws no dot unless set.
      this.tipVisibility = localTypedArray.getInt(0, RED_TIP_INVISIBLE);
      localTypedArray.recycle();
    }
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    // Drawn after super so the dot sits on top of the text.
    super.onDraw(paramCanvas);
    Paint localPaint;
    if (this.tipVisibility == RED_TIP_VISIBLE)
    {
      switch (this.tip_location)
      {
      default:
        break;
      case SHOW_TIP_RIGHT_TOP:
      {
        int m = getWidth();
        localPaint = new Paint();
        localPaint.setColor(Color.RED);
        localPaint.setAntiAlias(true);
        localPaint.setDither(true);
        localPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (this.isNearContent)
        {
          // Centred right of the view's middle. Near content it moves closer (5 dp instead of 14
          // dp) and lower (8 dp instead of 5 dp).
          paramCanvas.drawCircle(m / 2 + dip2px(this.context, 5.0F), dip2px(this.context, 8.0F), dip2px(this.context, 4.0F), localPaint);
          return;
        }
        paramCanvas.drawCircle(m / 2 + dip2px(this.context, 14.0F), dip2px(this.context, 5.0F), dip2px(this.context, 4.0F), localPaint);
        return;
      }
      case SHOW_TIP_RIGHT:
      {
        int i = getWidth();
        int j = getHeight();
        int k = getPaddingRight();
        localPaint = new Paint();
        localPaint.setColor(Color.RED);
        localPaint.setAntiAlias(true);
        localPaint.setDither(true);
        localPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Centre sits 25 dp inside the right padding and is vertically centred.
        paramCanvas.drawCircle(i - k - dip2px(this.context, 25.0F), j / 2, dip2px(this.context, 4.0F), localPaint);
        break;
      }
      }
    }
  }

  /**
   * Setters invalidate so the dot is redrawn with the new value.
   */
  public void setNearContent(boolean paramBoolean)
  {
    this.isNearContent = paramBoolean;
    invalidate();
  }

  public void setTipLocation(int paramInt)
  {
    this.tip_location = paramInt;
    invalidate();
  }

  public void setTipVisibility(int paramInt)
  {
    this.tipVisibility = paramInt;
    invalidate();
  }
}
