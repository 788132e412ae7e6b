/*
 * Base for paged list screens. onContinueCreate builds a LoadingStateView with retry and pull
 * listeners, installs the subclass adapter and starts the first load. loadDataList sends the
 * subclass's operation for a page that starts at the current item count. ListLoadCallback then
 * calls refreshListView, which rebuilds the adapter, keeps the scroll position and turns load-more
 * off when a page comes back short. mScrollStatus is written by the scroll listeners and decides
 * whether a result is applied at once or held until scrolling stops.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.base.view.LoadingStateView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.RefreshableListView;
import me.garsavio.widget.widget.LoadState;

@Deprecated
@ContentView(id = R.layout.activity_refreshable_list_40)
public abstract class RefreshableNLoadMoreListActivity40<T> extends CYSupportNetworkActivity {

    /**
     * Default batch size; load-more stays enabled only while a page returns at least getBatchSize() items.
     */
    private static final int BATCH_SIZE = 20;

    /**
     * Wraps the list with loading, error and empty states. It is created in onContinueCreate, so
     * it is null before that.
     */
    protected LoadingStateView mCommonListView;

    /**
     * 数据列表
     */
    protected ArrayList<T> mDataArray = new ArrayList<T>();

    /**
     * Data by group.
     */
    public GroupedAdapter<T> mAdapter;

    /**
     * Latest scroll state, package-private so the scroll listeners and ListLoadCallback can read
     * and write it. It starts idle, so the first result is applied at once.
     */
    int mScrollStatus = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    /**
     * Runs deferred list refreshes on the thread that created the activity; it is cleared and set
     * to null in onDestroy.
     */
    protected Handler mHandler = new Handler();

    public RefreshableListView getListView() {
        return mCommonListView.getListView();
    }
    
    /**
     * 返回批次从远程获取的数据条目
     * @return 批次从远程获取的数据条目，默认返回20
     */
    protected int getBatchSize() {
        // Overriding this changes both the page size requested and the threshold refreshListView
        // uses to keep load-more enabled.
        return BATCH_SIZE;
    }
    /**
     * 获取要显示的列表Adapter
     */
    protected abstract GroupedAdapter<T> getListAdapter();

    /**
     * 什么情况下需要刷新调用此方法
     */
    protected abstract BaseOperation getLoadDataWebOperation(int loadMore, int batchSize);

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // 初始化listview
        mCommonListView = new LoadingStateView(this, new ListRetryListener(this), new PullRefreshListener(this));
        // The subclass switches are read once here; refreshListView later re-evaluates load-more
        // after every page.
        mCommonListView.getListView().setRefreshEnabled(this.isRefreshEnabled());
        mCommonListView.getListView().setLoadMoreEnabled(this.isLoadMoreEnabled());
        mCommonListView.getListView().setDividerHeight(0);

        AdapterView.OnItemClickListener itemClickListener = this.getOnItemClickListener();
        if (itemClickListener != null) {
            mCommonListView.getListView().setOnItemClickListener(itemClickListener);
        }

        AdapterView.OnItemLongClickListener longItemClickListener = this.getOnItemLongClickListener();
        if (longItemClickListener != null) {
            mCommonListView.getListView().setOnItemLongClickListener(longItemClickListener);
        }

        // The adapter is kept in mAdapter because refreshListView detaches and reattaches it on
        // every load.
        mAdapter = this.getListAdapter();
        setAdapter(mAdapter);
        // Installed before the first load, so mScrollStatus follows the list from the start.
        mCommonListView.getListView().setOnScrollListener(getDefaultScrollListener());

        if (isLoadDataOnCreate()) {
            // The first load starts at item 0 and shows the full loading state.
            loadDataList(false, false);
        }
    }

    /**
     * 是否在窗口创建是加载数据
     */
    protected boolean isLoadDataOnCreate() {
        return true;
    }

    /**
     * 是否支持下拉刷新
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 是否支持加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected void setAdapter(GroupedAdapter<T> adapter) {
        mCommonListView.getListView().setAdapter(adapter);
    }

    /**
     * DeferredRefreshScrollListener also reinstalls this after a held result, so an override stays
     * in effect after each deferral.
     */
    protected AbsListView.OnScrollListener getDefaultScrollListener() {
        return new DefaultScrollListener(this);
    }

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    /**
     * 列表数据加载请求的回调
     */
    protected OperationCallback getWebOperationCallback(int loadMore) {
        // Any positive offset counts as load-more. An offset of 0 means a first page or a refresh.
        return new ListLoadCallback(this, loadMore > 0);
    }

    /**
     * 加载列表数据。
     * 
     * @param isLoadMore
     *            True: 加载更多 False: 刷新
     */
    public void loadDataList(boolean isLoadMore, boolean isPullFromStart) {
        // Offset sent to the operation as its loadMore argument. For example, with 40 items loaded
        // a load-more requests from 40, and a refresh requests from 0.
        int position = 0;
        if (isLoadMore) {
            position = mDataArray.size();
        } else {
            // Load-more leaves the view state alone. A pull shows the refreshing label, and any
            // other reload covers the list with the loading state.
            if (isPullFromStart) {
                mCommonListView.setStatus(LoadState.STATE_REFRESH, R.string.pull_to_refresh_refreshing_label);
            } else {
                mCommonListView.setStatus(LoadState.STATE_LOADING);
            }
        }
        // Hook that runs before the request is sent, after the status has been set.
        onStartLoadData(isLoadMore, isPullFromStart);

        // 发送网络请求，获取数据
        getScheduler().sendOperation(getLoadDataWebOperation(position, this.getBatchSize()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An instance reused for a new intent reloads from scratch under the same rule as
        // creation.
        if (isLoadDataOnCreate()) {
            loadDataList(false, false);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending deferred refresh so it does not run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    protected void refreshListView(boolean isMore, List data) {
        // Captures the first visible row and its pixel offset before the adapter is detached, so
        // the same row can be restored. An empty list gives row 0 at offset 0.
        int firstPosition = mCommonListView.getListView().getFirstVisiblePosition();
        View firstChild = mCommonListView.getListView().getChildAt(0);
        int top = firstChild != null ? firstChild.getTop() : 0;
        
        int index = firstPosition;
        int offset = top;
        StringBuilder builder = new StringBuilder();
        builder.append("index: ").append(index).append(", top: ").append(offset);
        
        // The list is detached while its data is cleared and refilled, and then reattached with
        // the new data.
        mCommonListView.getListView().setAdapter(null);
        
        // Subclasses get the new page here and may edit it in place before it is stored.
        this.preProcessData(data);
        // A refresh replaces all data; load-more appends the new page to what is already loaded.
        if (!isMore) {
            mDataArray.clear();
            mAdapter.clear();
        }
        mDataArray.addAll(data);
        postProcessData(mDataArray);
        // Each page is passed to addGroup under an empty group name; the list shows the adapter,
        // not mDataArray.
        mAdapter.addGroup("", data);
        mCommonListView.getListView().setAdapter(mAdapter);
        // Restores the row and offset captured above, so appending a page keeps the visible
        // position.
        mCommonListView.getListView().setSelectionFromTop(index, offset);
        // The count comes from the adapter, so a refresh that returns an empty page shows the
        // empty state.
        if (mAdapter.getCount() > 0) {
            mCommonListView.setStatus(LoadState.STATE_IDLE);
        } else {
            mCommonListView.setStatus(LoadState.STATE_EMPTY, R.string.no_content);
        }
        // A short page is taken as the last one. With a batch of 20, a page of 20 keeps load-more
        // on and a page of 12 turns it off. Load-more also stays off when the subclass disables
        // it.
        mCommonListView.getListView().setLoadMoreEnabled(this.isLoadMoreEnabled()
                && data.size() >= this.getBatchSize());
    }

    /**
     * 开始加载数据中。在这里可以处理一些缓存或界面显示信息。
     */
    protected void onStartLoadData(boolean isLoadMore, boolean isPullFromStart) {
    }

    /**
     * Receives only the new page, before it is merged; postProcessData later gets the whole merged
     * list.
     */
    protected void preProcessData(List<T> data) {
    }
    /**
     * 处理完成后会执行此方法。
     */
    protected void postProcessData(List<T> dataArray) {
    }

}
