/*
 * A ScrollView that reports every scroll offset change to one optional listener; each constructor
 * also runs disableOverScroll.
 */
package me.garsavio.widget.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView。
 * 
 * @category 滚动控件
 */
public class IndexScrollView extends ScrollView {

    /**
     * At most one listener is held; setOnScrollListener replaces it, and null turns reporting off.
     */
    private ScrollListener listener;
    
    public IndexScrollView(
    		Context context) {
        super(context);
        disableOverScroll();
    }

    public IndexScrollView(
            Context context, 
            AttributeSet attrs) {
        super(context, attrs);
        disableOverScroll();
    }

    public IndexScrollView(
            Context context, 
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        disableOverScroll();
    }
    
    @TargetApi (Build.VERSION_CODES.GINGERBREAD)
    private void disableOverScroll() {
        try {
            int sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch(NumberFormatException e) {
            // do nothing
        }
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new horizontal and vertical offsets are passed on; the old ones are dropped,
        // and with no listener the change is ignored.
        if (listener != null) {
            listener.onScrollTo(l, t);
        }
    }
    
	/** 滚动事件监听 */
    public void setOnScrollListener(ScrollListener listener) {
    	this.listener = listener;
    }
    
}
