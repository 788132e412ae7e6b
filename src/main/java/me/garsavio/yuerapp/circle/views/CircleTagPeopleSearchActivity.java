/*
 * Shows stored search history as suggestions in a list, with a clear-history footer that is
 * present only while the history is non-empty. Submitting a query records it in the history,
 * rebuilds the list, and then sends a tag search for it. onContinueCreate must build the adapter
 * before initView, which attaches it to the list. It must also create mStatusManager before
 * setupSearchHistory, which sets its status. A private EventBus is registered at creation and
 * unregistered in onDestroy, and any CircleSearchQuery posted to it rebuilds the history list.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.LoadStatusView;
import me.garsavio.libs.LoadingState;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.yuerapp.circle.api.TagSearchRequest;
import me.garsavio.yuerapp.circle.model.CircleSearchQuery;
import me.garsavio.yuerapp.circle.model.SearchSuggestHistoryManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.activity_circle_tag_people_search)
public class CircleTagPeopleSearchActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.act_search_suggestion_et_search)
    protected EditText mETSearch;

    @ViewBinding(id = R.id.act_search_suggestion_tv_cancel)
    protected TextView mTVCancel;

    @ViewBinding(id = R.id.cy_list_view)
    protected ListView mListView;

    protected SearchSuggestionAdapter mAdapter;

    /**
     * This is a separate bus instance, not the default one, so only events posted to this instance
     * reach onEventMainThread.
     */
    protected EventBus mEventBus = new EventBus();

    protected TextView mTVClearHistory;
    private String mSearchKey;
    LoadStatusView mStatusManager;

    private void initAdapter() {
        mAdapter = new SearchSuggestionAdapter(this, DisplayMode.Detailed);
        mAdapter.setItemClearListener(new SearchHistoryRemoveClickListener(this));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mEventBus.register(this);
        initAdapter();
        initView();
        setTitle("");
        getCYSupportActionBar().showActionBar(false);
        // This must exist before setupSearchHistory runs below, because that method resets it to
        // idle.
        mStatusManager = new LoadStatusView(findViewById(R.id.view_root), new PeopleSearchLoadResultClickListener(this));

        setupSearchHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }

    /**
     * The event's fields are never read; any CircleSearchQuery simply triggers a rebuild of the
     * history list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CircleSearchQuery query) {
        setupSearchHistory();
    }

    /**
     * Clears the items and reloads the full stored history. The footer is kept only while at least
     * one entry exists, and the indexOf checks stop it from being added twice. Example: with three
     * entries the footer is added if it is missing; once the history is empty it is removed.
     */
    final void setupSearchHistory() {
        // The footer view must be non-null before it is compared against or added to the footers.
        initClearHistoryView();
        mStatusManager.setStatus(LoadingState.STATE_IDLE);
        mAdapter.clearItems();
        mAdapter.addAllItems(SearchSuggestHistoryManager.sharedInstance().getSearchHistoryList());
        if (mAdapter.getCount() > 0) {
            if (mAdapter.getFooters().indexOf(mTVClearHistory) < 0) {
                mAdapter.addFooter(mTVClearHistory);
            }
        } else {
            if (mAdapter.getFooters().indexOf(mTVClearHistory) >= 0) {
                mAdapter.getFooters().remove(mTVClearHistory);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @ClickResponder(id = R.id.act_search_suggestion_tv_cancel)
    protected void onClickCancel(final View view) {
        finish();
    }

    @ClickResponder(id = R.id.act_search_suggestion_iv_clear)
    protected void onClickClear(final View view) {
        mETSearch.setText("");
    }

    /**
     * An empty or null query only shows a toast. With no network a toast is shown, and the query
     * is neither recorded nor searched. Otherwise the history is updated and redrawn, and
     * mSearchKey is stored before loadSearchResult, which reads that field.
     */
    protected void doSearch(String q) {
        if (TextUtils.isEmpty(q)) {
            showToast("搜索内容不能为空");
        } else {
            if (!NetworkUtils.getNetworkState(getApplicationContext())) {
                showToast(R.string.network_not_available);
                return;
            }
            SearchSuggestHistoryManager.sharedInstance().addSearchHistory(q);
            setupSearchHistory();

            mSearchKey = q;

            loadSearchResult();
        }
    }

    /**
     * Builds the footer only once, so later calls reuse the same view and the footer identity
     * checks in setupSearchHistory keep matching it.
     */
    protected void initClearHistoryView() {
        if (mTVClearHistory == null) {
            mTVClearHistory = new TextView(this);
            // It uses AbsListView layout params because the view is added as a list footer.
            AbsListView.LayoutParams p = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTVClearHistory.setLayoutParams(p);
            mTVClearHistory.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            mTVClearHistory.setPadding(0,
                    SystemUtils.dpToPx(this, 25),
                    0,
                    SystemUtils.dpToPx(this, 10));
            mTVClearHistory.setText(R.string.search_suggestion_clear);
            mTVClearHistory.setOnClickListener(new PeopleSearchClearHistoryClickListener(this));
        }
    }

    protected void initView() {
        mETSearch.addTextChangedListener(new PeopleSearchTextWatcher(this));
        mETSearch.setOnEditorActionListener(new PeopleSearchEditorActionListener(this));
        // Places the cursor after any text already in the box.
        mETSearch.setSelection(mETSearch.getText().length());
        mETSearch.requestFocus();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new PeopleSearchItemClickListener(this));
    }

    /**
     * Sends a tag search for the current mSearchKey; both the success and error listeners hold
     * this activity.
     */
    protected void loadSearchResult() {
        new TagSearchRequest(mSearchKey)
                .setListener(new PeopleSearchResultListener(this))
                .setErrorListener(new PeopleSearchErrorListener(this))
                .send(this, this);
    }
}
