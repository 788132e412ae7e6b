/*
 * Lists past search keys and starts new searches: onContinueCreate sets up the list and calls
 * initAdapter, which loads the stored history from SearchHistoryManager into a single adapter
 * group. A tap on the search bar button records the key in that history and opens the results
 * screen. Separate listener classes handle row taps and the footer's clear button.
 */
package me.garsavio.GarsavioDoctor.Activities.Search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.adapter.SearchHistoryAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://search/history/")
@ContentView(idStr = "activity_search_history")
public class SearchHistoryActivity extends CYSupportNetworkActivity {
    SearchHistoryAdapter mAdapter;

    @ViewBinding(idStr = "searchhistory_listview_list")
    ListView mListView;

    @ViewBinding(idStr = "searchhistory_textview_empty")
    TextView mEmptyView;

    @ViewBinding(idStr = "search_bar_edittext")
    protected EditText mSearchKeyView;

    /**
     * An empty key only shows a toast; a non-empty key is saved to history first, and then the
     * results screen opens with the key under z7 and true under z9. Within this class the list is
     * built only in onContinueCreate, so the new entry appears here only after the screen is
     * created again.
     */
    @ClickResponder(idStr = "search_bar_button")
    protected void onSearchClicked(View v) {
        String searchKey = mSearchKeyView.getText().toString();
        if (TextUtils.isEmpty(searchKey)) {
            showToast(StringRes.search_history_empty);
            return;
        }

        // add search key history
        me.garsavio.model.consult.SearchHistoryManager.sharedInstance().addSearchHistory(searchKey);

        // start a new search result
        NV.o(this, SearchResultActivity40.class, "z7", searchKey, "z9", true);
    }

    /**
     * Protected hook so a subclass can supply its own row-click handling; onContinueCreate
     * installs whatever it returns.
     */
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new SearchHistoryItemClickListener(this);
    }

    protected void initAdapter() {
        mAdapter = new SearchHistoryAdapter(this);
        List<String> historyList = me.garsavio.model.consult.SearchHistoryManager.sharedInstance().getSearchHistoryList();
        mAdapter.clear();
        // All history goes into a single group with an empty title, and the empty message shows
        // only when the list has no entries.
        mAdapter.addGroup("", historyList);
        mEmptyView.setVisibility(historyList.size() > 0 ? View.GONE : View.VISIBLE);

        // The clear footer exists only when there is at least one entry. It is full width and
        // margin48 pixels tall, and it is added before setAdapter, which older Android ListView
        // releases require for footers.
        if (historyList.size() > 0) {
            // add footer view
            View footView = getLayoutInflater().inflate(LayoutRes.view_search_history_clear, null);
            footView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(DimenRes.margin48)));
            mListView.addFooterView(footView);

            if (footView != null) {
                footView.findViewById(IdRes.searchhistory_btn_clear).setOnClickListener(new ClearHistoryClickListener(this));
            }
        }
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(StringRes.search_history_title);
        mListView.setDividerHeight(1);
        mListView.setDivider(getResources().getDrawable(DrawableRes.userfavors_list_separator));
        mListView.setOnItemClickListener(getOnItemClickListener());
        mEmptyView.setText("");

        initAdapter();
    }
}
