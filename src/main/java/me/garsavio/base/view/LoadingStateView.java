/*
 * Switches a list screen between list, empty, loading, error and refresh displays by toggling the
 * visibility of views found by fixed ids in an Activity or a View. setStatus records the state,
 * and the retry click listener on the empty view reads it, so a tap reloads only in the error
 * state. The Activity and View constructor pairs look up the same ids and differ only in which
 * listener class they attach.
 */
package me.garsavio.base.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.widget.LoadRefreshListener;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.widget.widget.RefreshableListView;
import me.garsavio.widget.widget.RetryListener;

@Deprecated
public final class LoadingStateView {

    /**
     * Package-visible so the retry listeners can read it; it may be null, which they check.
     */
    RetryListener listener;

    private View failView;

    private RefreshableListView listView;
    private View emptyView;
    private View progressBar;
    private TextView tipView;
    /**
     * Package-visible for the retry listeners. It starts as idle, but no visibility changes until
     * setStatus is first called.
     */
    int status = LoadState.STATE_IDLE;

    public LoadingStateView(Activity activity, RetryListener listener) {
        this(activity, listener, null);
    }

    public LoadingStateView(Activity activity, RetryListener listener, LoadRefreshListener loadRefreshListener) {

        // Each id must exist in the layout; if the list or empty view is missing, the calls that
        // follow throw NullPointerException.
        listView = (RefreshableListView) activity.findViewById(R.id.list_view);
        // The shorter constructors pass null as loadRefreshListener.
        listView.setOnRefreshListener(loadRefreshListener);
        emptyView = activity.findViewById(R.id.empty_view);
        progressBar = activity.findViewById(R.id.loading_progress);
        tipView = (TextView) activity.findViewById(R.id.loading_tip);
        failView = activity.findViewById(R.id.loading_fail);

        this.listener = listener;
        // The empty view is visible in the empty, loading and error states, but a tap does
        // anything only in the error state.
        emptyView.setOnClickListener(new ActivityRetryListener(this));
    }

    public LoadingStateView(View view, RetryListener listener) {
        this(view, listener, null);
    }

    public LoadingStateView(View view, RetryListener listener, LoadRefreshListener loadRefreshListener) {
        listView = (RefreshableListView) view.findViewById(R.id.list_view);
        listView.setOnRefreshListener(loadRefreshListener);
        emptyView = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.loading_progress);
        tipView = (TextView) view.findViewById(R.id.loading_tip);
        failView = view.findViewById(R.id.loading_fail);
        this.listener = listener;
        emptyView.setOnClickListener(new ViewRetryListener(this));
    }

    public final RefreshableListView getListView() {
        return this.listView;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Each known state sets the visibility of the list, empty, progress and fail views and the tip
     * text. Idle leaves the progress bar and tip untouched, and an unknown code only records the
     * status. Example: STATE_ERROR hides the list and shows the empty and fail views with the tip,
     * so a tap on the empty view calls retryLoadingList.
     */
    public final void setStatus(int status, String loadingTip) {
        this.status = status;
        if (status == LoadState.STATE_IDLE) {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.failView.setVisibility(View.GONE);
        } else if (status == LoadState.STATE_EMPTY) {
            this.listView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            this.failView.setVisibility(View.GONE);
            this.tipView.setText(loadingTip);
        } else if (status == LoadState.STATE_LOADING) {
            this.listView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.failView.setVisibility(View.GONE);
            this.tipView.setText(loadingTip);
        } else if (status == LoadState.STATE_ERROR) {
            this.listView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            this.failView.setVisibility(View.VISIBLE);
            this.tipView.setText(loadingTip);
        } else if (this.status == LoadState.STATE_REFRESH) {
            // Refresh keeps the list visible and shows the progress bar without the empty view.
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.failView.setVisibility(View.GONE);
            this.tipView.setText(loadingTip);
        }
    }

    public final void setStatus(int status) {
        // With a null tip, TextView shows empty text, so the tip is cleared in every known state
        // except idle.
        setStatus(status, null);
    }

    /**
     * then is the status code; the tip is resolved from a string resource id through the list
     * view's context.
     */
    public final void setStatus(int then, int id) {
        setStatus(then, listView.getContext().getString(id));
    }
}
