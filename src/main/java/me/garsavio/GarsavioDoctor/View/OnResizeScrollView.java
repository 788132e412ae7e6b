/*
 * A ScrollView that tells an optional HeightShrinkListener whenever its height gets smaller, and
 * ignores growth and changes to width alone. For example, going from 800 to 500 pixels high calls
 * onHeightShrink, but going from 500 back to 800 does not.
 */
package me.garsavio.GarsavioDoctor.View;

import me.garsavio.widget.widget.HeightShrinkListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class OnResizeScrollView extends ScrollView {
	
	private HeightShrinkListener mOnSizeChangedListener;
	
	public OnResizeScrollView(Context context) {
		super(context);
	}
	
	public OnResizeScrollView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	
	public OnResizeScrollView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}
	

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Because the comparison is strict, a size change that keeps the same height is also
		// skipped.
		if(mOnSizeChangedListener != null && 
				(h < oldh)){
			mOnSizeChangedListener.onHeightShrink();
		}
	}
	
	public void setOnSizeChangedListener(HeightShrinkListener onSizeChangedListener){
		mOnSizeChangedListener = onSizeChangedListener;
	}
}
