/*
 * A TextView that can paint a small red dot over its own text. Only a tipVisibility of
 * RED_TIP_VISIBLE draws anything; tip_location picks one of two positions, and isNearContent
 * shifts the top-right one. tipVisibility can come from an XML attribute, while location and
 * nearness are set only through setters. Each setter invalidates, so the next onDraw shows the
 * change.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import me.garsavio.yuerapp.StyleableAttrs;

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

  public RedTipTextView(Context context)
  {
    super(context);
    this.context = context;
    init(null);
  }

  public RedTipTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    init(attrs);
  }

  public RedTipTextView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    this.context = context;
    init(attrs);
  }

  public static int dip2px(Context context, float dp)
  {
    // Rounds to the nearest pixel for positive values: 5 dp at density 1.5 is 7.5, plus 0.5 gives
    // 8.
    return (int)(0.5F + dp * context.getResources().getDisplayMetrics().density);
  }

  public static int px2dip(Context context, float px)
  {
    return (int)(0.5F + px / context.getResources().getDisplayMetrics().density);
  }

  public void init(AttributeSet attrs)
  {
    if (attrs != null)
    {
      // Only tipVisibility is read from XML; any other attribute has no effect here.
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.RedTipTextView);
      // Index 0 of the styleable. The default draws no dot unless set.
      this.tipVisibility = typedArray.getInt(0, RED_TIP_INVISIBLE);
      typedArray.recycle();
    }
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    // The text is drawn first, so the dot is painted on top of it.
    super.onDraw(canvas);
    Paint paint;
    if (this.tipVisibility == RED_TIP_VISIBLE)
    {
      switch (this.tip_location)
      {
      // Any location other than 0 or 1 draws nothing. RED_TIP_GONE and RED_TIP_INVISIBLE both draw
      // nothing, since only 1 passes the check above.
      default:
        break;
      case SHOW_TIP_RIGHT_TOP:
      {
        int m = getWidth();
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (this.isNearContent)
        {
          // Measured from the horizontal centre: at width 200 and density 2, the near dot sits at
          // x 110, y 16, and the other dot at x 128, y 10, both with radius 8.
          canvas.drawCircle(m / 2 + dip2px(this.context, 5.0F), dip2px(this.context, 8.0F), dip2px(this.context, 4.0F), paint);
          return;
        }
        canvas.drawCircle(m / 2 + dip2px(this.context, 14.0F), dip2px(this.context, 5.0F), dip2px(this.context, 4.0F), paint);
        return;
      }
      case SHOW_TIP_RIGHT:
      {
        int i = getWidth();
        int j = getHeight();
        int k = getPaddingRight();
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // At width 300, right padding 20 and density 2, x = 300 - 20 - 50 = 230, and the dot is
        // centred vertically.
        canvas.drawCircle(i - k - dip2px(this.context, 25.0F), j / 2, dip2px(this.context, 4.0F), paint);
        break;
      }
      }
    }
  }

  public void setNearContent(boolean nearContent)
  {
    this.isNearContent = nearContent;
    invalidate();
  }

  public void setTipLocation(int location)
  {
    this.tip_location = location;
    invalidate();
  }

  public void setTipVisibility(int visibility)
  {
    this.tipVisibility = visibility;
    invalidate();
  }
}
