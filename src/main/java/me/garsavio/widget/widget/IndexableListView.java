package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with a section index bar (IndexScroller) over its right edge. A fling shows the bar
 * (FlingListener); a touch on the shown bar jumps to a section, other touches scroll the list.
 */
public class IndexableListView extends ListView {
    final IndexScroller mScroller;
    private final GestureDetector mGestureDetector;
    private boolean mIndexableEnabled = true;

    public IndexableListView(Context context) {
        this(context, null);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new IndexScroller(context, this, 0);
        mGestureDetector = new GestureDetector(context, new FlingListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mIndexableEnabled) {
            mScroller.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIndexableEnabled && mScroller.onTouchEvent(ev)) {
            return true;
        }
        mGestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * Whether the index bar draws and takes touches; it does unless turned off.
     */
    public void setIndexableEnabled(boolean enabled) {
        mIndexableEnabled = enabled;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mScroller.setAdapter(adapter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScroller.onSizeChanged(w, h, oldw, oldh);
    }
}
