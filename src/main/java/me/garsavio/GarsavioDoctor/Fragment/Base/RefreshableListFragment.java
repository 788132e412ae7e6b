/*
 * Shows a RefreshableListView together with loading, error and empty states, chosen by an integer
 * status from LoadState. Each state uses a custom view if the caller set one, or else the single
 * shared default layout (progress bar, icon and tip text). Once all three custom views are set,
 * the default layout is removed. Pull-to-refresh and load-more gestures are forwarded to a
 * RequestDataListener, and each status change is reported to an optional ListStatusChangeListener.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.base.fragment.ListStatusChangeListener;
import me.garsavio.base.fragment.RequestDataListener;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.widget.widget.LoadRefreshListener;
import me.garsavio.widget.widget.RefreshableListView;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_refreshable_listview_demo")
public class RefreshableListFragment extends CYDoctorNetworkFragment implements LoadRefreshListener {

    @ViewBinding(idStr = "refreshable_listview_listview")
    private RefreshableListView mListView;

    @ViewBinding(idStr = "refreshable_listview_imageview_error")
    private ImageView mErrorIcon;//这个现在是当成加载错误,加载空数据提示的图标

    @ViewBinding(idStr = "refreshable_listview_textview_tip")
    private TextView mTipView;//这个现在是当成加载错误。 加载空数据，等待响应提示的文字。

    @ViewBinding(idStr = "refreshable_listview_layout_loading")
    private View mDefaultLoadingView;//加载中、加载失败和加载空数据的顶层布局

    @ViewBinding(idStr = "refreshable_listview_progressbar_loading")
    private ProgressBar mProgressBar;//这个现在是手动设置列表状态为loading的时候显示

    /**
     * Custom state views. A null field means the default layout stands in for that state.
     */
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    /**
     * Read each time the error or empty state is entered, so a setter call takes effect at the
     * next entry into that state.
     */
    private int mErrorIconRes = DrawableRes.fail_icon;
    private int mEmptyIconRes = DrawableRes.empty_icon;

    /**
     * Must be set before a refresh or load-more gesture arrives, because onRefresh and onLoadMore
     * call it without a null check.
     */
    RequestDataListener mOnRequestDataListener;
    private ListStatusChangeListener mListStatusChangeListener;

    /**
     * Holds -1 until the first setListStatus call, and getStatus returns that value unchanged.
     */
    private int mStatus = -1;


    public RefreshableListView getListView() {
        return mListView;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);

        // This fragment receives the list's refresh and load-more events and forwards them to
        // mOnRequestDataListener.
        mListView.setOnRefreshListener(this);

        // A custom view set before the fragment had a view was only stored by replaceView, so it
        // is added to the parent here.
        if (mEmptyView != null) {
            ((ViewGroup)parentView).addView(mEmptyView);
        }
        if (mErrorView != null) {
            ((ViewGroup)parentView).addView(mErrorView);
        }
        if (mLoadingView != null) {
            ((ViewGroup)parentView).addView(mLoadingView);
        }

    }

    /**
     * 获得当前的状态
     * 
     * @return 当前的listview里的状态
     */
    public int getStatus() {
        return mStatus;
    }

    @Override
    public void onLoadMore() {
        mOnRequestDataListener.onRequestLoadMore();
    }

    @Override
    public void onRefresh() {
        mOnRequestDataListener.onRequestRefresh();
    }

    public void setEmptyIconRes(int emptyRes) {
        mEmptyIconRes = emptyRes;
    }

    /**
     * 加载自定义的EmptyView
     * 
     * @param emptyViewId 加载你自定义的EmptyView的 Layout id
     */
    public void setEmptyView(int emptyViewId) {
        // Inflated with no parent, so the root's layout params are not resolved against any
        // container.
        setEmptyView(getActivity().getLayoutInflater().inflate(emptyViewId, null));
    }

    /**
     * 设置自定义的EmptyView
     * 
     * @param emptyView 您自定义的Layout
     */
    public void setEmptyView(View emptyView) {
        // replaceView detaches the previous custom view and attaches the new one if the fragment
        // already has a view.
        mEmptyView = replaceView(mEmptyView, emptyView);

        // The default layout is dropped only when loading, error and empty views are all custom.
        removeDefaultView();
    }

    public void setErrorIconRes(int errorRes) {
        mErrorIconRes = errorRes;
    }

    /**
     * 加载自定义的ErrorView
     * 
     * @param errorViewId 加载你自定义的ErrorView的 Layout id
     */
    public void setErrorView(int errorViewId) {
        setErrorView(getActivity().getLayoutInflater().inflate(errorViewId, null));

    }

    /**
     * 设置自定义的ErrorView
     * 
     * @param errorView 您自定义的Layout
     */
    public void setErrorView(View errorView) {
        mErrorView = replaceView(mErrorView, errorView);

        removeDefaultView();
    }

    /**
     * 修改状态
     * 
     * @param status 您的状态
     */
    public void setListStatus(int status) {
        setListStatus(status, (String)null);
    }

    /**
     * tip is a string resource id, resolved through the application context.
     */
    public void setListStatus(int status, int tip) {
        setListStatus(status, getAppContext().getString(tip));
    }

    public void setListStatus(int status, String tip) {
        // Repeating the current status changes no views and skips the listener. It only ends a
        // pending load-more, so a load-more that ends in the same state still stops its footer.
        if (mStatus == status) {
            getListView().onLoadMoreComplete();
            return;
        }
        mStatus = status;

        // A status that matches no case here still updates mStatus and notifies the listener, but
        // changes no views. STATE_REFRESH, set by subclasses during pull-to-refresh, is one such
        // status.
        switch (mStatus) {
            // Idle shows only the list and hides every state view, including the default one.
            case LoadState.STATE_IDLE:
                showView(mListView);
                hideView(mErrorView);
                hideView(mEmptyView);

                hideView(mLoadingView);
                hideView(mDefaultLoadingView);

                // Every handled state ends both the refresh and load-more indicators, so no list
                // spinner keeps running.
                getListView().onRefreshComplete();
                getListView().onLoadMoreComplete();
                break;

            case LoadState.STATE_LOADING:
                hideView(mListView);
                hideView(mErrorView);
                hideView(mEmptyView);

                showView(mLoadingView);
                // With no custom loading view, the default layout shows the spinner and tip but no
                // icon, and taps do nothing.
                if (mLoadingView == null) {  // Use default Loading view
                    showView(mDefaultLoadingView);
                    showView(mProgressBar);
                    hideView(mErrorIcon);
                    showView(mTipView);
                    setTip(tip);
                    mDefaultLoadingView.setOnClickListener(null);
                } else {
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
                // The default error look shows mErrorIconRes with the tip, and a tap runs
                // mOnErrorViewClickListener.
                if (mErrorView == null) {  // Use default error view
                    showView(mDefaultLoadingView);
                    hideView(mProgressBar);
                    showView(mErrorIcon);
                    mErrorIcon.setImageResource(mErrorIconRes);
                    showView(mTipView);
                    setTip(tip);
                    mDefaultLoadingView.setOnClickListener(mOnErrorViewClickListener);
                } else {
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
                // The default empty look shows mEmptyIconRes with the tip, with no spinner and no
                // tap action.
                if (mEmptyView == null) { // Use default empty view
                    showView(mDefaultLoadingView);
                    showView(mErrorIcon);
                    mErrorIcon.setImageResource(mEmptyIconRes);
                    hideView(mProgressBar);
                    showView(mTipView);
                    setTip(tip);
                    mDefaultLoadingView.setOnClickListener(null);
                } else {
                    hideView(mDefaultLoadingView);
                }
                getListView().onRefreshComplete();
                getListView().onLoadMoreComplete();
                break;
        }

        // Fires after the views change, with the tip as given. The one-argument form passes null.
        if (mListStatusChangeListener != null) {
            mListStatusChangeListener.onListStatusChange(mStatus, tip);
        }

    }

    /**
     * 加载自定义的LoadingView
     * 
     * @param loadingViewId 加载你自定义的LoadingView的 Layout id
     */
    public void setLoadingView(int loadingViewId) {
        setLoadingView(getActivity().getLayoutInflater().inflate(loadingViewId, null));
    }

    /**
     * 设置自定义的LoadingView
     * 
     * @param loadingView 加载你自定义的LoadingView的 Layout
     */
    public void setLoadingView(View loadingView) {
        mLoadingView = replaceView(mLoadingView, loadingView);

        removeDefaultView();
    }

    /**
     * 设置数据请求的监听，刷新、加载更多时会调用对应的方法。
     * 
     * @param l 当前的 request listener
     */
    public void setOnRequestDataListener(RequestDataListener l) {
        mOnRequestDataListener = l;
    }

    public void setListStatusChangeListener(ListStatusChangeListener l) {
        mListStatusChangeListener = l;
    }

    /**
     * Created once per fragment and reused each time the default error state is shown.
     */
    private View.OnClickListener mOnErrorViewClickListener = new ErrorClickListener(this);

    /**
     * 隐藏view
     * 
     * @param view 要隐藏的view
     */
    private void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Also nulls the default child fields, so later showView, hideView and setTip calls on them do
     * nothing through their null checks.
     */
    private void removeDefaultView() {
        if (mLoadingView != null &&  
                mErrorView != null && 
                mEmptyView != null && 
                mDefaultLoadingView != null) {  // 如果三种状态都有了，删除默认的

            ViewGroup viewGroup = (ViewGroup)mDefaultLoadingView.getParent();
            viewGroup.removeView(mDefaultLoadingView);

            mDefaultLoadingView = null;
            mProgressBar = null;
            mTipView = null;
        }
    }

    /**
     * 使用一个新的 View 替换原来的View，如果此ListView还未被显示出来， 则只需要修改一下内部的变量值
     * 
     * @param oldView 原来的View，有可能是null
     * @param newView 替换原来View的新View
     * @return 新的View对象
     */
    private View replaceView(View oldView, View newView) {
        // Passing the view that is already set leaves the tree untouched, so calling
        // setEmptyView(v) twice adds v only once.
        if (oldView != newView) {
            if (oldView != null && oldView.getParent() != null) {
                ((ViewGroup)oldView.getParent()).removeView(oldView);
            }
            // Before the fragment has a view only the field changes, and initView adds the view
            // later. The cast requires the root view to be a RelativeLayout.
            if (getView() != null) {
                ((RelativeLayout)getView()).addView(newView);
            }
        }
        return newView;
    }

    private void setTip(String content) {
        if (mTipView != null) {
            mTipView.setText(content);
        }
    }

    /**
     * 显示view
     * 
     * @param view 操作的view
     */
    private void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Controls the list's load-more footer. Subclasses turn it on only after a full batch arrives.
     */
    public void enableLoadMore(boolean enable) {
        getListView().setLoadMoreEnabled(enable);
    }

    public void enablePullRefresh(boolean enable) {
        getListView().setRefreshEnabled(enable);
    }

    /**
     * @return the mEmptyView
     */
    public View getEmptyView() {
        return mEmptyView;
    }

}
