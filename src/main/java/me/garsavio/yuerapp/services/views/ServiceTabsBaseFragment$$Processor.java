/*
 * Copies the root scroll view, placeholder, hover layout and view pager of a
 * ServiceTabsBaseFragment out of its layout. Each is found by the id its @ViewBinding annotation
 * names, and the field's current value is passed to the inherited getView.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ServiceTabsBaseFragment$$Processor<T extends ServiceTabsBaseFragment>
		extends V4FragmentProcessor<T> {

	@Override
	protected void bindViewsInternal(T fragment, View containingView) {

		fragment.mRootView = (this.getView(containingView, R.id.root_view,  fragment.mRootView));

		fragment.mPlaceHolder = this.getView(containingView, R.id.place_holder_view,  fragment.mPlaceHolder);

		fragment.mHoverLayout = (this.getView(containingView, R.id.circle_index_hoverlayout,  fragment.mHoverLayout));

		fragment.mViewPager = (this.getView(containingView, R.id.circle_index_pager,  fragment.mViewPager));
	}
}
