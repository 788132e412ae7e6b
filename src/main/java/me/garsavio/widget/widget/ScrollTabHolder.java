/*
 * Contract for pages that keep scroll positions in step: they adjust to a base height, pass list
 * scrolls along with the pager position, and link to another holder.
 */
package me.garsavio.widget.widget;

import android.widget.AbsListView;

public interface ScrollTabHolder {
 
    /**
     * 设置了滚动的原始大小
     */
void adjustScroll(int baseHeight);
 
public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagerPosition);

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder);

}
