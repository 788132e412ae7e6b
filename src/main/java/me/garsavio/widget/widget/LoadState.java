package me.garsavio.widget.widget;

/**
 * 本类描述用于显示的数据的几种加载的状态
 * (int constants: the list views and fragments keep the state in an int and switch on it)
 */
public final class LoadState {
	/** 当前列表数据为空，不在加载更多状态，正等待主动的刷新*/
	public static final int STATE_IDLE = 0;
	/** 第一次加载，或者刷新数据*/
	public static final int STATE_LOADING = 1;
	/** 仅在首页数据加载后，准备进行下一页数据的加载*/
	public static final int STATE_LOADINGMORE = 2;
	/** 请求数据出错*/
	public static final int STATE_ERROR = 3;
	/** 所有数据加载完毕*/
	public static final int STATE_EMPTY = 4;
	/** 下拉刷新状态*/
	public static final int STATE_REFRESH = 5;

	private LoadState() {
	}
}
