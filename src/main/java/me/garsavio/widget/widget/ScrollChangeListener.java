/*
 * Receives scroll offset changes separately from the pull-to-refresh scroll view and from the
 * nested scroll view.
 */
package me.garsavio.widget.widget;

public interface ScrollChangeListener {


	public void onScrollChanged(MatchListPullToRefreshScrollView scrollView, int l, int t, int oldl, int oldt);
	public void onNestedScrollChanged(MatchListScrollView scrollView, int l, int t, int oldl, int oldt);


}
