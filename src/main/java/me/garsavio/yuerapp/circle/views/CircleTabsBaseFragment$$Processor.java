/*
 * Copies four views, by id, from the inflated layout into the tab fragment's root scroll view,
 * placeholder, hover layout and pager fields.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CircleTabsBaseFragment$$Processor<T extends CircleTabsBaseFragment> extends V4FragmentProcessor<T> {
    protected void bindViewsInternal(T fragment, View view) {
        // Each call passes the field's current value as the last argument.
        fragment.mRootView = getView(view, R.id.root_view, fragment.mRootView);
        fragment.mPlaceHolder = getView(view, R.id.place_holder_view, fragment.mPlaceHolder);
        fragment.mHoverLayout = getView(view, R.id.circle_index_hoverlayout, fragment.mHoverLayout);
        fragment.mViewPager = getView(view, R.id.circle_index_pager, fragment.mViewPager);
    }
}
