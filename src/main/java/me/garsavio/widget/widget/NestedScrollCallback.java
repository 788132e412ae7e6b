/*
 * Callbacks that report the nested list's top position and forward scroll changes from a
 * MatchListScrollView.
 */
package me.garsavio.widget.widget;

public interface NestedScrollCallback {

	/**
	 * NestedListView是否已经滚动到最上面
	 */
	public boolean isNestedListViewScrolledToTop();
	/**
	 * NestedListView的第一个元素是否位于顶部
	 */
	public boolean isNestedListViewFirstElementTop();

    	public void onScrollChanged(MatchListScrollView scrollView, int l, int t, int oldl, int oldt);

}
