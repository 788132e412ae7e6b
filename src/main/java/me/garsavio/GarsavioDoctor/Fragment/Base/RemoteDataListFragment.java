/*
 * Older generic form of the paged list. initView wires the list view, adapter and click listeners.
 * onStart starts one load. Reload, refresh and load-more requests each send the subclass's
 * operation through the scheduler with a start offset. Unlike RemoteDataList2Fragment, it has no
 * cache restore and no handler.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.fragment.RequestDataListener;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;

/**
 * 下载并显示列表数据的Fragment。
 * @param <T> 每一项数据的类型
 */
@Deprecated
public abstract class RemoteDataListFragment<T> extends RefreshableListFragment
        implements RequestDataListener {

    private static final int BATCH_SIZE = 20;

    /**
     * Items loaded so far. Its size is the next load-more offset, so whatever handles results must
     * append to it.
     */
    protected ArrayList<T> mDataArray = new ArrayList<T>();

    public GroupedAdapter<T> mAdapter;

    protected boolean mDataInited = false;


    public void forceReload() {
        loadDataList(false, false);
    }

    protected int getBatchSize() {
        return BATCH_SIZE;
    }

    /**
     * Returns a raw GroupedAdapter, which initView stores in the typed mAdapter field without a
     * check.
     */
    protected abstract GroupedAdapter getListAdapter();

    protected String getListTitle(boolean hasMore) {
        return "";
    }

    protected abstract BaseOperation getLoadDataWebOperation(int start, int batchSize);

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }
    
    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    protected OperationCallback getWebOperationCallback(int start) {
        // The flag marks an appended page, which is when start is greater than 0.
        return new LoadDataWebCallback(this, start > 0);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);

        setOnRequestDataListener(this);

        // Load-more starts disabled and must be enabled once a page arrives.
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
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isPullRefreshEnabled() {
        return true;
    }

    /**
     * With 20 items held, load-more asks for start 20 and batch 20. Refresh and reload ask for
     * start 0 and first show the refresh or loading status.
     */
    protected void loadDataList(boolean isLoadMore, boolean isRefresh) {
        int start = 0;
        if (isLoadMore) {
            start = mDataArray.size();
        } else {
            if (isRefresh) {
                setListStatus(LoadState.STATE_REFRESH,
                        StringRes.pull_to_refresh_refreshing_label);
            } else {
                setListStatus(LoadState.STATE_LOADING);
            }
        }

        getScheduler().sendOperation(getLoadDataWebOperation(start, getBatchSize()));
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
        // Runs only on the first start, so returning to this fragment keeps the list already
        // loaded.
        if (!mDataInited) {
            mDataInited = true;
            loadDataList(false, false);
        }
    }

    /**
     * Empty hooks that subclasses may override to adjust item data.
     */
    protected void postProcessData(List<T> data) {

    }

    protected void preProcessData(List<T> data) {

    }

}
