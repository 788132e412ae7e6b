package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of a match-list page inside a pull-to-refresh container; its scroll changes go
 * to the ScrollChangeListener.
 */
public class MatchListPullToRefreshScrollView extends ScrollView {
    private ScrollChangeListener mScrollChangeListener;

    public MatchListPullToRefreshScrollView(Context context) {
        super(context);
    }

    public MatchListPullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener != null) {
            mScrollChangeListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
