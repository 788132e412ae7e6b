/*
 * Supplies RemoteDataList2Fragment's layout, the same id as its @ContentView. It also binds the
 * fragment's views: each getView call fills a field with the view found under the id given in that
 * field's @ViewBinding.
 */
package me.garsavio.base.fragment;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class RemoteDataList2Fragment$$Processor<T extends RemoteDataList2Fragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T fragment, Context context) {
        return R.layout.fragment_refreshable_listview_demo;
    }

    @Override
    protected void bindViewsInternal(T fragment, View contentView) {
        // setListStatus calls methods on mTipView, mErrorBtn and mDefaultLoadingView when it uses
        // the built-in views, so these ids must resolve in the layout.
        fragment.mDefaultLoadingView = getView(contentView, R.id.refreshable_listview_layout_loading,
                fragment.mDefaultLoadingView);

        fragment.mListView = getView(contentView, R.id.refreshable_listview_listview, fragment.mListView);

        fragment.mProgressBar = getView(contentView, R.id.refreshable_listview_progressbar_loading, fragment.mProgressBar);
        fragment.mTipView = getView(contentView, R.id.refreshable_listview_textview_tip, fragment.mTipView);
        fragment.mErrorBtn = getView(contentView, R.id.refreshable_listview_btn_error, fragment.mErrorBtn);
    }
}
