/*
 * Wires a ServiceCommentFragment to its layout: bindViewsInternal looks up the pager and the tab
 * indicator in the content view by resource id and stores them in the fragment's package-visible
 * fields, and layoutResource names the layout.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

public class ServiceCommentFragment$$Processor<T extends ServiceCommentFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(T t, View contentView) {
        t.mViewPager = getView(contentView, R.id.service_viewpager, t.mViewPager);
        t.mIndicator = getView(contentView, R.id.service_viewpager_indicator, t.mIndicator);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.service_comment_fragment;
    }
}
