/*
 * Base list fragment that loads remote data page by page into a RefreshableListView. It switches
 * the screen between the list, loading, error and empty states. Subclasses supply the adapter and
 * a web operation for each (index, size) page, and loadDataList sends it through the scheduler.
 * The first load starts in onStart, and pull-to-refresh and load-more reach loadDataList through
 * mOnRequestDataListener. refreshListView merges each result and sets the state. In silent mode a
 * list cached in a per-class file is shown first.
 */
package me.garsavio.base.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.LoadRefreshListener;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.widget.widget.RefreshableListView;

@ContentView(id = R.layout.fragment_refreshable_listview_demo)
public abstract class RemoteDataList2Fragment extends CYDoctorFragment implements RequestDataListener, LoadRefreshListener {
    /**
     * Page size for each request. Load-more stays on only while a page returns at least this many
     * items.
     */
    private static final int BATCH_SIZE = 20;
    /**
     * Empty-state message. When null or empty, R.string.no_content is shown instead.
     */
    private String mEmptyContent;
    /**
     * Custom error view. When null, the built-in layout shows the error icon, the tip and the
     * retry button.
     */
    private View mErrorView;
    @ViewBinding(id = R.id.refreshable_listview_layout_loading)
    protected View mDefaultLoadingView;
    @ViewBinding(id = R.id.refreshable_listview_listview)
    protected RefreshableListView mListView;
    @ViewBinding(id = R.id.refreshable_listview_progressbar_loading)
    protected View mProgressBar;
    @ViewBinding(id = R.id.refreshable_listview_textview_tip)
    protected TextView mTipView;

    @ViewBinding(id = R.id.refreshable_listview_btn_error)
    protected View mErrorBtn;
    /**
     * Wired to the built-in retry button in the error state. Clicking it shows loading and
     * requests a refresh.
     */
    private View.OnClickListener mOnErrorViewClickListener = new ErrorRetryClickListener(this);
    private View mLoadingView;
    /**
     * Current LoadState value. setListStatus compares the new state with it, and a repeated state
     * only completes load-more and returns.
     */
    private int mStatus;

    private int mErrorIconRes = R.drawable.loading_error_icon;

    private int mEmptyIconRes = R.drawable.icon_empty_content;

    private void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The built-in layout is removed only once custom loading, error and empty views all exist;
     * until then setListStatus still needs it for the missing ones. Nulling the fields makes
     * hideView and showView skip them afterwards.
     */
    private void removeDefaultView() {
        if (mLoadingView != null && mErrorView != null && mEmptyView != null && mDefaultLoadingView != null) {
            ((ViewGroup) mDefaultLoadingView.getParent()).removeView(mDefaultLoadingView);
            mDefaultLoadingView = null;
            mProgressBar = null;
            mTipView = null;
        }
    }

    /**
     * Detaches the old view and appends the new one to the root, which is cast to ViewGroup.
     * Passing the same view does nothing. Before the root exists the view is only stored, and
     * initView attaches it.
     */
    private View replaceView(View currentView, View newView) {
        if (currentView != newView) {
            if (currentView != null && currentView.getParent() != null) {
                ((ViewGroup) currentView.getParent()).removeView(currentView);
            }

            if (getView() != null) {
                ((ViewGroup) getView()).addView(newView);
            }
        }

        return newView;
    }

    private void setTip(String tip) {
        if (mTipView != null) {
            mTipView.setText(tip);
        }
    }

    private void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected G7BaseAdapter mAdapter;
    protected View mEmptyView;
    /**
     * Every item loaded so far across pages. Its count, via getRealSize, is the start index of the
     * next load-more page.
     */
    protected ArrayList<?> mDataArray = new ArrayList();
    /**
     * Set in onStart, so the first load runs once per fragment instance rather than on every
     * start.
     */
    protected boolean mDataInited = false;
    protected Handler mHandler = null;
    /**
     * Last scroll state, written by ScrollStatusListener.
     */
    protected int mScrollStatus = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * True once initView showed cached data in silent mode. The first load then skips the loading
     * state, so those items stay visible.
     */
    protected boolean mDataRestored = false;
    protected boolean isHeightFixed = false;
    /**
     * Receives refresh, load-more and reload requests. initView sets it to this fragment, so a
     * listener set earlier is replaced.
     */
    RequestDataListener mOnRequestDataListener;

    private ListStatusChangeListener mOnStatusChangeListener;

    public void enableLoadMore(boolean aFlag) {
        getListView().setLoadMoreEnabled(aFlag);
    }

    public void enablePullRefresh(boolean aFlag) {
        getListView().setRefreshEnabled(aFlag);
    }

    /**
     * Reloads from index 0 and shows the loading state first.
     */
    public void forceReload() {
        loadDataList(false, false);
    }

    protected int getBatchSize() {
        return BATCH_SIZE;
    }

    protected AbsListView.OnScrollListener getDefaultScrollListener() {
        return new ScrollStatusListener(this);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    protected abstract G7BaseAdapter getListAdapter();

    protected String getListTitle(boolean isLoadMoreEnabled) {
        return "";
    }

    public RefreshableListView getListView() {
        return mListView;
    }

    protected abstract BaseOperation getLoadDataWebOperation(int index, int size);

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return null;
    }

    /**
     * Override to count items in some other way. The count sets the next page's start index and
     * decides whether load-more stays on.
     */
    protected int getRealSize(List aList) {
        return aList.size();
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * A non-zero index marks the result as a load-more page.
     */
    protected OperationCallback getWebOperationCallback(int index) {
        return new DataLoadCallback(this, index > 0);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        this.mListView.setOnRefreshListener(this);
        // Custom views set before the root existed are attached here, because replaceView could
        // not add them then.
        if (mEmptyView != null) {
            ((ViewGroup) rootView).addView(mEmptyView);
        }
        if (mErrorView != null) {
            ((ViewGroup) rootView).addView(mErrorView);
        }
        if (mLoadingView != null) {
            ((ViewGroup) rootView).addView(mLoadingView);
        }
        mHandler = new Handler();
        setOnRequestDataListener(this);
        enableLoadMore(false); // Disabled until first data is loaded
        enablePullRefresh(isPullRefreshEnabled());

        final AdapterView.OnItemClickListener itemClickListener = getOnItemClickListener();
        if (itemClickListener != null) {
            getListView().setOnItemClickListener(itemClickListener);
        }
        final AdapterView.OnItemLongClickListener itemLongClickListener = getOnItemLongClickListener();
        if (itemLongClickListener != null) {
            getListView().setOnItemLongClickListener(itemLongClickListener);
        }
        // The adapter is created once and reused; refreshListView detaches it and sets it back on
        // each update.
        mAdapter = getListAdapter();
        getListView().setAdapter(mAdapter);
        getListView().setOnScrollListener(getDefaultScrollListener());

        // In silent mode the cached list is shown at once and the state set to idle. A null result
        // means the cache could not be read, so nothing is shown early.
        if (silenceLoad()) {
            List<?> localData = restoreListData();
            if (localData != null) {
                mDataRestored = true;
                refreshListView(false, localData);
                setListStatus(LoadState.STATE_IDLE);
            }
        }
    }

    protected boolean isLoadMoreEnabled (){
        return true;
    }

    protected boolean isPullRefreshEnabled() {
        return true;
    }

    /**
     * Picks the start index and the visible state. Load-more continues from the current item count
     * and leaves the state alone. A plain load starts at 0 and shows loading unless cached data is
     * on screen. A refresh starts at 0 and shows the refreshing label. Example: with 40 items
     * loaded and batch size 20, load-more requests index 40 with size 20.
     */
    protected void loadDataList(boolean isLoadMore, boolean isRefresh) {
        int startIndex = 0;

        if (isLoadMore) {
            startIndex = getRealSize(mDataArray);
        } else if (!isRefresh) {
            if (!(silenceLoad() && mDataRestored)) {
                setListStatus(LoadState.STATE_LOADING);
            }
        } else {
            startIndex = 0;
            setListStatus(LoadState.STATE_REFRESH, R.string.pull_to_refresh_refreshing_label);
        }

        getScheduler().sendOperation(getLoadDataWebOperation(startIndex, getBatchSize()));
    }

    /**
     * Both list events go through mOnRequestDataListener rather than straight to loadDataList, so
     * a replacement listener sees them.
     */
    @Override
    public void onLoadMore() {
        mOnRequestDataListener.onRequestLoadMore();
    }

    @Override
    public void onRefresh() {
        mOnRequestDataListener.onRequestRefresh();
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
        if (!mDataInited) {
            mDataInited = true;
            loadDataList(false, false);
        }
    }

    protected void postProcessData(List<?> newArray) {
    }

    protected void preProcessData(List<?> newArray){
    }

    /**
     * Merges a page into the list while keeping the scroll position. It records the first visible
     * position and its top offset before the items change, then restores both.
     */
    protected void refreshListView(boolean isLoadMore, List newArray) {
        int index = getListView().getFirstVisiblePosition();
        int top = 0;
        View firstView = getListView().getChildAt(0);
        if (firstView != null) {
            top = firstView.getTop();
        }
        new StringBuilder("index: ").append(index).append(", top: ").append(top);

        // Resetting the adapter moves the list back to the top; setSelectionFromTop below puts
        // back the recorded position.
        getListView().setAdapter(null);
        preProcessData(newArray);
        // A result that is not load-more replaces all data; a load-more result is appended.
        if (!isLoadMore) {
            mDataArray.clear();
            mAdapter.clearItems();
        }
        mDataArray.addAll(newArray);
        // postProcessData gets the whole merged list, while preProcessData and the new adapter
        // group get only the new page.
        postProcessData(mDataArray);

        mAdapter.addGroup(newArray, getListTitle(isLoadMoreEnabled()));

        getListView().setAdapter(mAdapter);
        getListView().setSelectionFromTop(index, top);

        // The state follows the adapter count, not the page size, so an empty load-more page
        // leaves a non-empty list idle.
        if (mAdapter.getCount() > 0) {
            setListStatus(LoadState.STATE_IDLE);
        } else {
            if (TextUtils.isEmpty(mEmptyContent)) {
                setListStatus(LoadState.STATE_EMPTY, R.string.no_content);
            } else {
                setListStatus(LoadState.STATE_EMPTY, mEmptyContent);
            }
        }
        // Example with batch size 20: a page of 20 keeps load-more on, and a page of 7 turns it
        // off. When isLoadMoreEnabled is false, load-more is off whatever the page size.
        enableLoadMore(isLoadMoreEnabled() ? getRealSize(newArray) >= getBatchSize() : false);
    }

    /**
     * Reads objects from the per-class data file until the stream ends, so the item count comes
     * from the file. EOFException is the normal end and returns what was read; any other failure
     * returns null.
     */
    protected List<?> restoreListData() {
        final List<Object> objList = new ArrayList<Object>();

        ObjectInputStream objIn = null;
        try {
            objIn = new ObjectInputStream(new FileInputStream(FileUtils.getDataFile(getClass().getCanonicalName())));
            while (true) {
                objList.add(objIn.readObject());
            }
        } catch (EOFException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(objIn);
        }

        return objList;
    }

    /**
     * Writes each item as its own object to the same per-class file that restoreListData reads,
     * replacing what was there. IOExceptions, including items that are not Serializable, are
     * swallowed.
     */
    protected void saveListData(List<?> objList) {
        ObjectOutputStream objOut = null;
        try {
            objOut = new ObjectOutputStream(new FileOutputStream(FileUtils.getDataFile(getClass().getCanonicalName())));
            for (Object obj : objList) {
                objOut.writeObject(obj);
            }
            objOut.close();
        } catch (IOException e) {
        } finally {
            closeQuietly(objOut);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public void setEmptyContent(String content) {
        this.mEmptyContent = content;
    }

    public void setEmptyIconRes(int res) {
        this.mEmptyIconRes = res;
    }

    /**
     * Inflated without a parent, so the layout params on the resource's root are not applied.
     */
    public void setEmptyView(int resId) {
        setEmptyView(getActivity().getLayoutInflater().inflate(resId, null));
    }

    /**
     * Each view setter swaps the view in, then tries to remove the built-in layout, which only
     * happens once all three custom views exist.
     */
    public void setEmptyView(View view) {
        mEmptyView = replaceView(mEmptyView, view);
        removeDefaultView();
    }

    public void setErrorIconRes(int res) {
        this.mErrorIconRes = res;
    }

    public void setErrorView(int resId) {
        setErrorView(getActivity().getLayoutInflater().inflate(resId, null));
    }

    public void setErrorView(View view) {
        mErrorView = replaceView(mErrorView, view);
        removeDefaultView();
    }

    /**
     * Shows exactly one of the list, loading, error or empty views for the new state. A custom
     * view is used when set; otherwise the built-in layout shows progress, icon, tip and retry
     * button as the state needs. A repeated state returns early without telling the status
     * listener.
     */
    public void setListStatus(int status, String tip) {
        if (mStatus == status) {
            getListView().onLoadMoreComplete();
            return;
        } else {
            mStatus = status;
        }

        // STATE_REFRESH and any other value match no case, so the visible views stay as they are
        // and only the status listener is told.
        switch (mStatus) {
            case LoadState.STATE_IDLE:
                showView(mListView);
                hideView(mErrorView);
                hideView(mEmptyView);
                hideView(mLoadingView);
                hideView(mErrorBtn);
                hideView(mTipView);
                hideView(mDefaultLoadingView);

                getListView().onRefreshComplete();
                getListView().onLoadMoreComplete();
                break;

            case LoadState.STATE_LOADING:
                hideView(mListView);
                hideView(mErrorView);
                hideView(mEmptyView);
                showView(mLoadingView);

                // Built-in loading: progress bar only. The tip text is set but hidden, and no
                // click handler is attached.
                if(mLoadingView == null) {
                    showView(mDefaultLoadingView);
                    showView(mProgressBar);
                    hideView(mTipView);
                    hideView(mErrorBtn);
                    mTipView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    setTip(tip);
                    mDefaultLoadingView.setOnClickListener(null);
                }else{
                    hideView(mDefaultLoadingView);
                }

                getListView().onRefreshComplete();
                getListView().onLoadMoreComplete();
                break;

            case LoadState.STATE_ERROR:
                hideView(mListView);
                showView(mErrorView);
                hideView(mEmptyView);
                hideView(mLoadingView);

                // Built-in error: error icon above the tip, with the retry button wired to
                // mOnErrorViewClickListener.
                if(mErrorView == null) {
                    showView(mDefaultLoadingView);
                    hideView(mProgressBar);
                    mTipView.setCompoundDrawablesWithIntrinsicBounds(0, mErrorIconRes, 0, 0);
                    showView(mTipView);
                    showView(mErrorBtn);
                    setTip(tip);
                    mErrorBtn.setOnClickListener(mOnErrorViewClickListener);
                }else{
                    hideView(mDefaultLoadingView);
                }

                getListView().onRefreshComplete();
                getListView().onLoadMoreComplete();
                break;

            case LoadState.STATE_EMPTY:
                hideView(mListView);
                hideView(mErrorView);
                showView(mEmptyView);
                hideView(mLoadingView);

                // Built-in empty: empty icon above the tip, with no progress bar and no retry
                // button.
                if(mEmptyView == null) {
                    showView(mDefaultLoadingView);
                    mTipView.setCompoundDrawablesWithIntrinsicBounds(0, mEmptyIconRes, 0, 0);
                    hideView(mProgressBar);
                    showView(mTipView);
                    hideView(mErrorBtn);
                    setTip(tip);
                    mDefaultLoadingView.setOnClickListener(null);

                    getListView().onRefreshComplete();
                    getListView().onLoadMoreComplete();
                }else{
                    hideView(mDefaultLoadingView);

                    getListView().onRefreshComplete();
                    getListView().onLoadMoreComplete();
                }

                break;
        }

        // The listener gets the tip text, which is null when called through setListStatus(int).
        if (mOnStatusChangeListener != null) {
            mOnStatusChangeListener.onListStatusChange(status, tip);
        }
    }

    public void setListStatus(int status) {
        setListStatus(status, null);
    }

    public void setListStatus(int status, int resId) {
        setListStatus(status, getAppContext().getString(resId));
    }

    public void setLoadingView(int resId) {
        setLoadingView(getActivity().getLayoutInflater().inflate(resId, null));
    }

    public void setLoadingView(View view) {
        mLoadingView = replaceView(mLoadingView, view);
        removeDefaultView();
    }

    public void setOnRequestDataListener(RequestDataListener listener) {
        mOnRequestDataListener = listener;
    }

    public void setOnStatusChangeListener(ListStatusChangeListener listener) {
        mOnStatusChangeListener = listener;
    }

    /**
     * Override to return true to show cached data from restoreListData at start, so the first load
     * does not hide it behind the loading state.
     */
    protected boolean silenceLoad() {
        return false;
    }
}
