/*
 * Variant of the paged list base that gets its layout from the ContentView annotation instead of a
 * subclass resource. Its hooks turn refresh and load-more on or off and can skip the first load on
 * create. Each page request uses an offset and batch size, and DefaultWebOperationCallback merges
 * the results into mDataArray and rebuilds the adapter as one group. mDataArray, mAdapter and
 * mCommonListView are shared by the activity and the callback, and the two public fields can also
 * be read outside the class.
 */
package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import android.os.Bundle;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.view.LoadingStateView;
import me.garsavio.GarsavioDoctor.View.ListViewStatus;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Annotation.ContentView;

@Deprecated
@ContentView(idStr = "activity_refreshable_list_40")
public abstract class RefreshableNLoadMoreListActivity40<T> extends CYSupportNetworkActivity {

    /**
     * Used both as the page size and as the minimum page length that keeps load-more on.
     */
    private static final int BATCH_SIZE = 20;

    public LoadingStateView mCommonListView;
    protected ArrayList<T> mDataArray = new ArrayList<T>();
    public GroupedAdapter<T> mAdapter;

    protected int getBatchSize() {
        return BATCH_SIZE;
    }

    /**
     * Returning false keeps load-more off permanently, because the callback combines this with the
     * page-length test.
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected abstract GroupedAdapter<T> getListAdapter();

    protected OnItemClickListener getOnItemClickListener() {
        return null;
    }

    protected OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    /**
     * The callback appends when start is above zero and replaces the data when start is 0.
     */
    protected OperationCallback getWebOperationCallback(int start) {
        return new DefaultWebOperationCallback(this, start > 0);
    }

    protected abstract BaseOperation getLoadDataWebOperation(int start, int size);

    protected void preProcessData(List<T> data) {
    };

    protected void postProcessData(List<T> data) {
    };

    /**
     * Loading more starts at the current item count, for example 60 after three full pages, and
     * keeps the status; otherwise it starts at 0 and shows refreshing or loading.
     */
    protected void loadDataList(boolean isLoadingMore, boolean isPullDown) {

        int index = 0;

        if (isLoadingMore) {
            index = this.mDataArray.size();
        } else if (isPullDown) {
            this.mCommonListView.setStatus(ListViewStatus.REFRESH, StringRes.pull_to_refresh_refreshing_label);
        } else {
            this.mCommonListView.setStatus(ListViewStatus.LOADING);
        }

        BaseOperation operation = this.getLoadDataWebOperation(index, getBatchSize());

        this.getScheduler().sendOperation(operation);
    }

    @Override
    protected void onContentViewSet() {
        // The parent runs first, then the list view is wired; divider height is forced to 0 here.
        super.onContentViewSet();

        this.mCommonListView = new LoadingStateView(this, new ListRefreshListener40(this), new ListLoadMoreListener40(this));
        this.mCommonListView.getListView().setRefreshEnabled(this.isRefreshEnabled());
        this.mCommonListView.getListView().setLoadMoreEnabled(this.isLoadMoreEnabled());
        this.mCommonListView.getListView().setDividerHeight(0);
        OnItemClickListener listener = this.getOnItemClickListener();
        if (listener != null) {
            this.mCommonListView.getListView().setOnItemClickListener(listener);
        }

        OnItemLongClickListener longListener = this.getOnItemLongClickListener();
        if (longListener != null) {
            this.mCommonListView.getListView().setOnItemLongClickListener(longListener);
        }

        this.mAdapter = this.getListAdapter();
        this.mCommonListView.getListView().setAdapter(this.mAdapter);
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // When a subclass returns false, the list stays empty until it calls loadDataList itself.
        if (isLoadDataOnCreate()) {
            this.loadDataList(false, false);
        }

    }

    protected boolean isLoadDataOnCreate() {
        return true;
    }

    public static class DefaultWebOperationCallback implements OperationCallback {

        /**
         * The activity reference is raw, so the data types are not checked at compile time.
         */
        final RefreshableNLoadMoreListActivity40 activity;
        private boolean mLoadingMore;

        public DefaultWebOperationCallback(RefreshableNLoadMoreListActivity40 activity, boolean loadingMore) {
            this.activity = activity;
            this.mLoadingMore = loadingMore;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void operationExecutedSuccess(BaseOperation op, me.garsavio.model.network.OperationResult result) {
            List resultList = (List) result.getData();

            this.activity.preProcessData(resultList);

            // The adapter is cleared on every result, and the rows are only dropped on refresh;
            // the refill below always uses the full array.
            if (!this.mLoadingMore) {
                this.activity.mDataArray.clear();
            }
            this.activity.mAdapter.clear();

            this.activity.mDataArray.addAll(resultList);

            // postProcessData gets the accumulated array, not just the new page.
            this.activity.postProcessData(this.activity.mDataArray);

            this.activity.mAdapter.addGroup("", this.activity.mDataArray);

            if (this.activity.mDataArray.size() > 0) {
                this.activity.mCommonListView.setStatus(ListViewStatus.IDLE);
            } else {
                this.activity.mCommonListView.setStatus(ListViewStatus.EMPTY, StringRes.no_content);
            }

            // With load-more allowed and a batch of 20, a page of 20 keeps it on and 19 turns it
            // off; if isLoadMoreEnabled is false, it stays off whatever the page size.
            this.activity.mCommonListView.getListView().setLoadMoreEnabled(activity.isLoadMoreEnabled() && resultList.size() >= activity.getBatchSize());

            if (!this.mLoadingMore) {
                this.activity.mCommonListView.getListView().onRefreshComplete();
            } else {
                this.activity.mCommonListView.getListView().onLoadMoreComplete();
            }

            this.activity.mCommonListView.getListView().requestLayout();
        }

        @Override
        public void operationExecutedFailed(BaseOperation op, Exception exception) {

            // A failed first load or refresh shows the retry error state; a failed load-more keeps
            // existing rows and shows a toast.
            if (!this.mLoadingMore) {
                this.activity.mCommonListView.setStatus(ListViewStatus.ERROR, StringRes.listview_load_data_failed_and_retry);
            } else {
                if (exception == null) {
                    this.activity.showToast(StringRes.listview_load_data_failed);
                } else {
                    this.activity.showToast(exception.toString());
                }
            }

            // Both completions are signalled so whichever spinner is running stops.
            this.activity.mCommonListView.getListView().onRefreshComplete();
            this.activity.mCommonListView.getListView().onLoadMoreComplete();
        }
    }
}
