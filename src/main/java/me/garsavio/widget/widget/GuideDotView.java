/*
 * Draws a row of dotNum dots, one per guide page. The dot at position is filled with the selected
 * colour inside a ring of the normal colour. The others are filled with the normal colour inside a
 * text_black_1 ring. Radius and gap come from attributes; when either is 0 it is derived from the
 * view's height or width at draw time. setPosition and setDotNum only request a redraw.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.StyleableAttrs;

public class GuideDotView extends View{
	private int position = 0;
	private Paint paint = new Paint();
	/**
	 * Field initialisers run after the View constructor, so getResources is available here.
	 */
	private int mNormalDotColor = getResources().getColor(R.color.A8);
	private int mSelectedDotColor = getResources().getColor(R.color.A15);
	private int mDotGap = 0;
	private int mDotRadius =0;
	private Context mContext;
	private int dotNum = 3;

	public GuideDotView(Context context) {
		this(context, null, 0);
	}

	public GuideDotView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public GuideDotView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		mContext = context;
		parseAttrs(attrs);
	}
	
	private void parseAttrs(AttributeSet attrs){
		if(attrs != null){
			TypedArray array = mContext.obtainStyledAttributes(attrs,
					StyleableAttrs.GuideDotView);
			try {
				mNormalDotColor = array.getColor(1, getResources().getColor(R.color.A8));
				mSelectedDotColor = array.getColor(0, getResources().getColor(R.color.A15));
				mDotGap = array.getDimensionPixelSize(2, 0);
				mDotRadius = array.getDimensionPixelSize(3, 0);
				dotNum = array.getDimensionPixelSize(4, 3);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				array.recycle();
			}
		}
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Without an attribute radius, the dot fills the height less a 2 px ring allowance, e.g.
		// height 22 gives radius 10.
		int dotRadius = mDotRadius > 0 ? mDotRadius : (getHeight() - 2)/2;
		int dotGap = 0;
		if(dotNum > 1){
			// Without an attribute gap, dots spread across the width, e.g. width 100, radius 10
			// and 3 dots give (100 − 20 − 2) / 2 = 39.
			dotGap = mDotGap > 0 ? mDotGap : (getWidth() - dotRadius*2 - 2) / (dotNum - 1);
		}
		paint.setAntiAlias(true);
		 int cx = mDotGap > 0 ? mDotGap/2 : dotRadius;
		 for (int i=0 ; i< dotNum; i++) {
			 // The +1 leaves room for the ring of radius + 1, e.g. dot 1 with gap 39 and radius 10
			 // sits at x = 50, y = 11.
			 float x = i*dotGap+cx + 1;
			 float y = dotRadius + 1;
			if(i == position){
				paint.setColor(mNormalDotColor);
				canvas.drawCircle(x, y, dotRadius + 1, paint);
				paint.setColor(mSelectedDotColor);
				canvas.drawCircle(x, y, dotRadius, paint);
			}else{
				paint.setColor(getResources().getColor(R.color.text_black_1));
				canvas.drawCircle(x, y, dotRadius + 1, paint);
				paint.setColor(mNormalDotColor);
				canvas.drawCircle(x, y, dotRadius, paint);
			}
		}
	}
	
	public void setPosition(int position){
		this.position = position;
		invalidate();
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		if(mDotGap != 0 && dotNum != 0){
			// With an attribute gap the width is gap × count, e.g. gap 20 and 3 dots give 60 px;
			// the height is kept from the superclass measure.
			int width = mDotGap * dotNum;
			super.onMeasure(width, heightMeasureSpec);
			setMeasuredDimension(width, getMeasuredHeight());
		}else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
		
	}
	
	/**
	 * Only redraws; a width derived from gap × count changes only on the next measure pass.
	 */
	public void setDotNum(int dotNum){
		this.dotNum = dotNum;
		invalidate();
	}
	

}
