/*
 * Binds the loading fragment's hint text and progress view by their id names inside the inflated
 * container, and names loading_view as the layout to inflate.
 */
package me.garsavio.base.fragment;

import android.content.Context;
import android.view.View;

public class GarsavioLoadingFragment$$Processor<T extends me.garsavio.base.fragment.GarsavioLoadingFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(T fragment, View container) {
        fragment.mLoadingHint = getView(container, "loading_tip", fragment.mLoadingHint);
        fragment.mLoadingProgress = getView(container, "loading_progress", fragment.mLoadingProgress);
    }


    @Override
    protected int layoutResource(T fragment, Context context) {
        return me.garsavio.GarsavioYuer.R.layout.loading_view;
    }

}
