/*
 * Single boolean query that is implemented by views taking part in refresh scrolling.
 */
package me.garsavio.widget.widget;

public interface RefreshScrollCallback {

	/**
	 * view是否需要滚动到刷新和加载的状态
	 */

	public boolean isRefreashScroll();

}
