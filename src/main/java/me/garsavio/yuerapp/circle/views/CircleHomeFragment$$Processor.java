/*
 * Binds CircleHomeFragment's views. layoutResource names the layout to inflate, and
 * bindViewsInternal copies each view found by id in that tree into the matching field, passing the
 * field's current value to getView.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CircleHomeFragment$$Processor<T extends CircleHomeFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T object, Context context) {
        return R.layout.fragment_circle_home;
    }

    @Override
    protected void bindViewsInternal(T object, View view) {
        object.mCircleIndexTabs = getView(view, R.id.circle_index_tabs, object.mCircleIndexTabs);
        object.ll_actionbar = getView(view, R.id.main_ll_action_bar, object.ll_actionbar);
        object.mTitleTextView = getView(view, R.id.actionbar60_title_tv, object.mTitleTextView);
        object.actionbar_divider = getView(view, R.id.action_bar_divider, object.actionbar_divider);
        object.mRefreshView = getView(view, R.id.refreshview, object.mRefreshView);
        // The banner is a child fragment, so it is found through the fragment rather than in the
        // view tree.
        object.mIndexBanners = getV4Fragment(object, R.id.index_banners, object.mIndexBanners);
    }

}
