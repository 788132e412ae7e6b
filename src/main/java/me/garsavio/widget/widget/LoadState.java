package me.garsavio.widget.widget;

/**
 * 本类描述用于显示的数据的几种加载的状态
 *
 */
public enum LoadState {
	/** 当前列表数据为空，不在加载更多状态，正等待主动的刷新*/
	STATE_IDLE,
	/** 第一次加载，或者刷新数据*/
	STATE_LOADING,
	/** 仅在首页数据加载后，准备进行下一页数据的加载*/
	STATE_LOADINGMORE,
	/** 请求数据出错*/
	STATE_ERROR,
	/** 所有数据加载完毕*/
	STATE_EMPTY,
	/** 下拉刷新状态*/
	STATE_REFRESH

}
