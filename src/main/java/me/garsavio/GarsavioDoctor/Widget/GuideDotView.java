/*
 * Draws a row of page-indicator dots, white at the current position and gray elsewhere;
 * setPosition redraws at once.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GuideDotView extends View {
	
	private int dotNum = 3;
	private int position = 0;
	
	private Paint paint = new Paint();

	public GuideDotView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GuideDotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GuideDotView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int radius = getHeight()/2;
		// Each dot's diameter is the view height, and the dots are spread so the first and last
		// touch the edges. With width 100, height 20 and 3 dots, the radius is 10 and the distance
		// is (100 - 20) / 2 = 40, giving centers 10, 50 and 90.
		int distance = (this.getWidth() - radius * 2)/(dotNum-1);
		
		paint.setAntiAlias(true);
		for(int i = 0; i < dotNum; i++){
			if(i == position){
				paint.setColor(Color.WHITE);
			}else{
				paint.setColor(Color.GRAY);
			}
			canvas.drawCircle(i*distance + radius, radius, radius, paint);
		}
	}
	
	public void setPosition(int position) {
		this.position = position;
		invalidate();
	}

}
