/*
 * Two-callback contract that separates a full refresh from loading further data.
 */
package me.garsavio.widget.widget;

public interface LoadRefreshListener {
	/**
	 * 下拉刷新数据时，执行的方法
	 */
	void onRefresh();
	/**
	 * 请求更多数据，执行的方法
	 */
	void onLoadMore();
}
