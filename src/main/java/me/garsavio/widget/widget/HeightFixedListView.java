/*
 * A ListView measured with an AT_MOST spec of a very large size, so it reports a height tall
 * enough for all its rows.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class HeightFixedListView extends ListView {

	public HeightFixedListView(Context context) {
		super(context);
	}
	public HeightFixedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	public HeightFixedListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the list take the full height of all its rows
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        
       
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
