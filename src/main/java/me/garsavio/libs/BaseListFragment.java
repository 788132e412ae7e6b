/*
 * Runs a paged, pull-to-refresh list backed by API requests. onViewCreated wires the list,
 * scroll-to-top button and status view, then asks for page 1 unless auto-loading is off.
 * loadingData turns the current item count into a page number and tags the request with page and
 * count params; onResponse reads the page param back to choose between replacing and appending.
 * updateList changes the adapter and load-more state, and updateListStatus sets the status and
 * ends both spinners. Subclasses supply the request, and the parsing when the result is not itself
 * a list.
 */
package me.garsavio.libs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.model.account.User;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.widget.widget.LoadRefreshListener;
import me.garsavio.widget.widget.RefreshableListView;

public abstract class BaseListFragment<ITEM, RESULT> extends CYDoctorFragment
                                                     implements AdapterView.OnItemClickListener,
                                                                AdapterView.OnItemLongClickListener,
                                                                Response.ErrorListener,
                                                                ApiResponseListener<RESULT>,
                                                                LoadRefreshListener {
    private static final int BATCH_COUNT = 20;
    private ItemAdapter mAdapter;
    RefreshableListView mListView;
    private LoadStatusView mStatusManager;
    protected ImageView mScrollBtn;
    private boolean mAutoLoadData = true;
    private int mShowScrollIconDistance = -1;

    protected ItemAdapter createAdapter(Context context) {
        return new ItemAdapter(context);
    }

    public ItemAdapter getAdapter() {
        return mAdapter;
    }

    protected int getBatchCount() {
        return 20;
    }

    public int getItemCount() {
        return this.mAdapter.getCount();
    }

    /**
     * The default only casts a result that is already a List; any other result throws, so the
     * subclass must parse it.
     */
    protected List<ITEM> getItemsFromResult(RESULT result, boolean isQueryFirstPage) {
        if (!(result instanceof List)) {
            throw new IllegalArgumentException("请重载些函数，从result中解析出List<ITEM>类型的数据");
        }

        return (List<ITEM>)result;
    }

    public int getListStatus() {
        return mStatusManager.getStatus();
    }

    public RefreshableListView getListView() {
        return mListView;
    }

    /**
     * Offset becomes a one-based page by integer division: with 20 per batch, offset 0 is page 1,
     * 40 is page 3 and 45 is still page 3.
     */
    protected ApiRequest<RESULT> getRequest(int offset) {
        return getRequest(offset / getBatchCount() + 1, getBatchCount());
    }

    /**
     * Throws unless a subclass overrides this or the offset form.
     */
    protected ApiRequest<RESULT> getRequest(int page, int count) {
        throw new Error("请至少重载一个getRequest方法");
    }
    /**
     * Estimates pixels scrolled by treating every row as tall as the first visible one: first
     * visible position 3, row height 100 and top -30 give 330.
     */
    public int getScrollDistanceY() {
        View c = mListView.getChildAt(0); // 当前可视的表的第一个节点
        if (c == null) { // 当没有子节点的时候
            return 0;
        }
        int firstVisiblePosition = mListView.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }
    /**
     * Computed on the first call as twice the screen height, with -1 marking it as unset; a 1920
     * pixel screen gives 3840.
     */
    public int getShowScrollIconDistance() {
        if (mShowScrollIconDistance == -1) {
            mShowScrollIconDistance = this.getResources().getDisplayMetrics().heightPixels * 2;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("getShowScrollIconDistance: ").append(mShowScrollIconDistance);
        return mShowScrollIconDistance;
    }


    public LoadStatusView getStatusManager() {
        return mStatusManager;
    }

    /**
     * Does nothing if the fragment is detached or has no view yet.
     */
    public void loadingData(boolean refresh) {
        if ((this.getActivity() == null) || (this.getView() == null)) {
            return;
        }

        getView().setVisibility(View.VISIBLE);
        // The loading state only shows over an empty list that has no headers.
        if ((getItemCount() == 0) && (this.mListView.getHeaderViewsCount() <= 0)) {
            mStatusManager.setStatus(LoadingState.STATE_LOADING);
        }
        int offset = 0;
        if (!refresh) {
            offset = getItemCount();
        }
        // The page param added here is what onResponse reads to tell a first page from a later
        // one.
        getRequest(offset)
        .addParams("page", (offset / getBatchCount() + 1), "count", getBatchCount())
        .setExListener(this)
        .setErrorListener(this)
        .send(this.getActivity(), this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter, built on the application context, exists before onViewCreated attaches it
        // to the list.
        this.mAdapter = createAdapter(this.getActivity().getApplicationContext());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cy_list, null);
    }

    /**
     * Any error empties the list and turns load-more off, even during a load-more, then sets the
     * status.
     */
    public void onErrorResponse(VolleyError error) {
        if (this.getActivity() != null) {
            showErrorMsg(error);
            updateList(true, null);
            updateListStatus(false);
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) { return false; }

    public void onLoadMore() {
        loadingData(false);
    }

    public void onRefresh() {
        loadingData(true);
    }

    public void onResponse(ApiRequest<RESULT> request, RESULT result) {
        // The page param must still be the Integer added in loadingData; page 1 means the list is
        // replaced.
        boolean first = ((Integer)request.getParams().get("page")).intValue() == 1;
        List<ITEM> items = getItemsFromResult(result, first);

        updateList(first, items);
        updateListStatus(true);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mListView = (RefreshableListView)view.findViewById(R.id.cy_list_view);
        this.mListView.setAdapter(this.mAdapter);
        this.mListView.setLoadMoreEnabled(true);
        this.mListView.setOnRefreshListener(this);
        this.mListView.setOnItemClickListener(this);
        this.mListView.setOnItemLongClickListener(this);

        this.mScrollBtn = (ImageView)view.findViewById(R.id.scroll_to_top);
        this.mScrollBtn.setOnClickListener(new ScrollToTopClickListener(this));

        this.mStatusManager = new LoadStatusView(view, new ReloadClickListener(this));
        this.mStatusManager.setStatus(LoadingState.STATE_IDLE);
        // When auto-loading is off the view stays hidden until loadingData makes it visible.
        view.setVisibility(mAutoLoadData? View.VISIBLE : View.GONE);
        if (this.mAutoLoadData)
            loadingData(true);
    }

    public void setAutoLoadData(boolean autoLoad) {
        mAutoLoadData = autoLoad;
    }

    public void setStatus(int status) {
        mStatusManager.setStatus(status);
    }

    protected void showErrorMsg(VolleyError error) {
        // A lost connection shows no toast here.
        if (error instanceof com.android.volley.NoConnectionError) {
        } else if (!TextUtils.isEmpty(error.getMessage())) {
            // The first matching branch decides: a server message first, then connectivity.
            Toast.makeText(this.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtils.getNetworkState(this.getActivity())) {
            Toast.makeText(this.getActivity(), R.string.network_not_available, Toast.LENGTH_SHORT).show();
        } else if (error instanceof com.android.volley.AuthFailureError) {
            if (User.getUser(getAppContext()).isLoggedIn()) {
                Toast.makeText(this.getActivity(), R.string.user_login_expired, Toast.LENGTH_SHORT).show();
                User.getUser(getAppContext()).logout();
            } else {
                error.printStackTrace();
            }
        }else{
            error.printStackTrace();
            Toast.makeText(this.getActivity(), R.string.server_request_fail, Toast.LENGTH_SHORT).show();
        }
    }

    public void updateList(boolean bClearList, List<ITEM> items) {
        RefreshableListView listView;

        if (bClearList) {
            getAdapter().clear();
        }

        if(items != null && !items.isEmpty()){
            mAdapter.addAll(items);
            listView = getListView();
            // A full batch keeps load-more on and a short one marks the last page: with 20 per
            // batch, 20 items leave it on and 7 turn it off. Null or empty input turns it off too.
            if(items.size() >= getBatchCount()){
                listView.setLoadMoreEnabled(true);
            }else{
                listView.setLoadMoreEnabled(false);
            }
        }else{
            listView = getListView();
            listView.setLoadMoreEnabled(false);
        }


        mAdapter.notifyDataSetChanged();
    }

    protected void updateListStatus(boolean succeeded) {

         // With more than one header view the status is set to idle whatever the outcome.
         if (getListView().getHeaderViewsCount() > 1) {
            mStatusManager.setStatus(LoadingState.STATE_IDLE);
         }else if (!succeeded) {
            mStatusManager.setStatus(LoadingState.STATE_ERROR);
         }else if(getItemCount() == 0){
             mStatusManager.setStatus(LoadingState.STATE_EMPTY);
         }else{
            mStatusManager.setStatus(LoadingState.STATE_IDLE);
         }

        // Both spinners end here, whichever kind of load this was.
        getListView().onRefreshComplete();
        getListView().onLoadMoreComplete();
    }
}
