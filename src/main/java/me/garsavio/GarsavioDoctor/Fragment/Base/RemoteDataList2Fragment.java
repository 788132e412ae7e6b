/*
 * Abstract paged list that loads remote data in batches. onStart triggers the first load once.
 * loadDataList sets a loading or refresh status and sends the subclass's operation through the
 * scheduler with a start offset. refreshListView merges returned items into mDataArray and the
 * adapter, then picks the idle or empty status. Load-more stays enabled only while a full batch
 * comes back. When silenceLoad returns true, initView first shows items read from a cache file for
 * this class, and the next non-refresh load skips the loading state.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.fragment.RequestDataListener;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public abstract class RemoteDataList2Fragment extends RefreshableListFragment implements
		RequestDataListener {

	private static final int BATCH_SIZE = 20;

	/**
	 * Every item loaded so far, in order. Its size is the offset for the next load-more.
	 */
	public ArrayList<?> mDataArray = new ArrayList<Object>();

	public G7BaseAdapter mAdapter;

	protected SafeHandler mHandler = null;

	protected boolean mDataInited = false;

	int mScrollStatus = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

	/**
	 * Set once cached items are shown. After that, plain reloads keep the current list on screen
	 * instead of showing the loading state.
	 */
	protected boolean mDataRestored = false;

	protected boolean silenceLoad() {
		return false;
	}

	public void forceReload() {
		loadDataList(false, false);
	}

	protected abstract G7BaseAdapter getListAdapter();

	protected int getBatchSize() {
		return BATCH_SIZE;
	}

	protected AbsListView.OnScrollListener getDefaultScrollListener() {
		return new ScrollListener(this);
	}

	public String getListTitle(boolean hasMore) {
		return "";
	}

	/**
	 * Builds the request for batchSize items starting at start. For example, after 40 items, a
	 * load-more asks for start 40 and size 20.
	 */
	protected abstract BaseOperation getLoadDataWebOperation(int start, int batchSize);

	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return null;
	}

	protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
		return null;
	}

	/**
	 * The flag tells the callback whether the result is an appended page, which is when start is
	 * greater than 0.
	 */
	protected OperationCallback getWebOperationCallback(int start) {
		return new LoadDataCallback(this, start > 0);
	}

	@Override
	protected void initView(View parentView) {
		super.initView(parentView);

		// Built from the host activity, so subclasses can use it once the view exists.
		mHandler = new SafeHandler(getActivity());

		setOnRequestDataListener(this);

		// Load-more stays off until refreshListView sees a full batch.
		enableLoadMore(false);
		enablePullRefresh(isPullRefreshEnabled());

		AdapterView.OnItemClickListener listener = getOnItemClickListener();
		if (listener != null) {
			getListView().setOnItemClickListener(listener);
		}


		AdapterView.OnItemLongClickListener longClickListener = getOnItemLongClickListener();
		if (longClickListener != null) {
			getListView().setOnItemLongClickListener(longClickListener);
		}


		mAdapter = getListAdapter();
		getListView().setAdapter(mAdapter);

		getListView().setOnScrollListener(getDefaultScrollListener());

		// Cached items are shown and the status is set to idle when a cache file can be read.
		if (silenceLoad()) {
			List<?> savedData = restoreListData();
			if (savedData != null) {
				mDataRestored = true;
				refreshListView(false, savedData);
				setListStatus(LoadState.STATE_IDLE);
			}
		}

	}

	protected boolean isLoadMoreEnabled() {
		return true;
	}

	protected boolean isPullRefreshEnabled() {
		return true;
	}

	/**
	 * With hasMore the request starts at mDataArray.size(). Otherwise it starts at 0 and shows the
	 * refresh or loading status, except in silent mode after a restore, where the current list
	 * stays visible.
	 */
	protected void loadDataList(boolean hasMore, boolean isRefresh) {
		int start = 0;
		if (hasMore) {
			start = mDataArray.size();
		} else {
			if (isRefresh) {
				setListStatus(LoadState.STATE_REFRESH,
						StringRes.pull_to_refresh_refreshing_label);
			} else if (silenceLoad() && mDataRestored) {
				// 静默加载且已恢复缓存数据时，不显示加载状态
			} else {
				setListStatus(LoadState.STATE_LOADING);
			}
		}

		getScheduler().sendOperation(
				getLoadDataWebOperation(start, getBatchSize()));
	}

	@Override
	public void onRequestLoadMore() {
		loadDataList(true, false);
	}

	@Override
	public void onRequestRefresh() {
		loadDataList(false, true);
	}

	@Override
	public void onRequestReload() {
		loadDataList(false, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d(this.getClass().getName(), "resume");
		// mDataInited keeps later starts from reloading. forceReload or a reload request is needed
		// to fetch again.
		if (!mDataInited) {
			mDataInited = true;
			loadDataList(false, false);
		}
	}

	protected void postProcessData(List<?> dataList) {

	}

	protected void preProcessData(List<?> dataList) {

	}

	/**
	 * hasMore false replaces all items and true appends them. With a batch size of 20, a first
	 * page of 20 enables load-more. A next page of 7 leaves 27 items and disables it.
	 */
	protected void refreshListView(boolean hasMore, List dataList) {

		preProcessData(dataList);

		if (!hasMore) {
			mDataArray.clear();
			mAdapter.clearItems();
		}

		mDataArray.addAll(dataList);

		// postProcessData sees the whole merged list, while preProcessData saw only the new page.
		postProcessData(mDataArray);

		// The new page is added to the adapter as one group, titled by getListTitle.
		mAdapter.addGroup(dataList, getListTitle(isLoadMoreEnabled()));

		// The status follows the adapter's total count, not the size of this page.
		if (mAdapter.getCount() > 0) {
			setListStatus(LoadState.STATE_IDLE);
		} else {
			setListStatus(LoadState.STATE_EMPTY, StringRes.no_content);
		}

		enableLoadMore(isLoadMoreEnabled()
				&& dataList.size() >= getBatchSize());


		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Reads objects until EOFException, the normal end of the file, and keeps what was read. A
	 * zero-length file ends at once and gives an empty list. Any other failure, such as a missing
	 * file or an unreadable class, returns null.
	 */
	@SuppressWarnings("unchecked")
	protected List<?> restoreListData() {
		
		File file;
		ArrayList data =  new ArrayList();
		ObjectInputStream ois = null;
		
		try {
			// The file is keyed by the concrete class's canonical name, so each subclass keeps its
			// own cache.
			file = FileUtils.getDataFile(this.getClass()
					.getCanonicalName());

			ois = new ObjectInputStream(new FileInputStream(
					file));
			// 一直读到文件末尾，以EOFException结束
			while (true) {
				Object o = ois.readObject();
				data.add(o);

			}
		} catch (EOFException e) {
			e.printStackTrace();
		} catch (Exception e) {
			data = null;
			e.printStackTrace();
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
				}
			}
		}


		return data;
	}

	/**
	 * Writes each item as a separate object, matching the read loop in restoreListData. Items must
	 * be Serializable. Any IOException stops the write and is ignored, which can leave a partial
	 * file.
	 */
	protected void saveListData(List<?> dataArray) {
		File file;
		ObjectOutputStream oos = null;
		try {
			file = FileUtils.getDataFile(this.getClass()
					.getCanonicalName());
			oos = new ObjectOutputStream(
					new FileOutputStream(file));

			for (Object item : dataArray) {
				oos.writeObject(item);
			}

		} catch (IOException e) {
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
				}
			}
		}

	}

}
