/*
 * A ListView that ignores the parent's height limit when measuring, so it takes the full height of
 * its rows rather than scrolling; the size is shifted right by two because a MeasureSpec stores
 * its mode in the top two bits.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class InsetListView extends ListView {

	public InsetListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public InsetListView(
			Context context, 
			AttributeSet attrs) {
		super(context, attrs);
	}

	public InsetListView(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Largest AT_MOST height so all rows are measured
	    int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    super.onMeasure(widthMeasureSpec, height);
	}
	
}
