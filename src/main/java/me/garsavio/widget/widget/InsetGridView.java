package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid view that measures its full content height instead of scrolling.
 */
public class InsetGridView extends GridView {

	public InsetGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public InsetGridView(
			Context context, 
			AttributeSet attrs) {
		super(context, attrs);
	}

	public InsetGridView(Context context) {
		super(context);
	}

	/**
	 * The shift keeps the size inside the 30-bit MeasureSpec size field: 2147483647 >> 2 is
	 * 536870911. The width spec passes through unchanged.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Largest AT_MOST height so all rows are measured
	    int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    super.onMeasure(widthMeasureSpec, height);
	}
	
}
