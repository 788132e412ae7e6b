package me.garsavio.widget.widget;

import android.view.View;
import android.widget.AbsListView;

/**
 * you can listen ListView.OnScrollListener or this one.
 */
public interface XScrollListener extends AbsListView.OnScrollListener {
    /**
     * Adds one callback to the standard scroll callbacks; implementers must provide all three.
     */
    public void onXScrolling(View view);
}
