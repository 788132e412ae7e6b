/*
 * ScrollView that forwards each scroll position change to an optional listener.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class IndexScrollView extends ScrollView {
	private ScrollToListener listener;

	public IndexScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		disableOverScroll();
	}
	
	public IndexScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disableOverScroll();
	}

	public IndexScrollView(Context context) {
		super(context);
		disableOverScroll();
	}
	
	@TargetApi(9)
	private void disableOverScroll(){
		 try {
			Integer.valueOf(Build.VERSION.SDK);
		} catch (NumberFormatException e) {
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (listener != null) {
			// The old offsets are dropped; the listener receives only the new left and top scroll
			// values.
			listener.onScrollTo(l, t);
		}
	}

	public void setOnScrollListener(ScrollToListener listener) {
		this.listener = listener;
	}

}
