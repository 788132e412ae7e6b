/*
 * One-off layout setup for the tabs fragment. After a layout pass, it sizes the view pager from
 * the root and hover heights and places the hover layout just below the action bar. It then routes
 * the root's scroll and bounce callbacks to the fragment.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

final class CircleTabsGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CircleTabsBaseFragment fragment;

    CircleTabsGlobalLayoutListener(CircleTabsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        new StringBuilder().append(this.fragment.mRootView.getHeight());
        new StringBuilder().append(this.fragment.mHoverLayout.getHeight());
        new StringBuilder().append(DisplayUtils.dip2px(this.fragment.getActivity(), 42.0F));
        // The pager height is the root height minus the hover height plus a raw 40 pixels; a root
        // of 1200 and a hover of 300 give 940.
        ViewGroup.LayoutParams layoutParams;
        (layoutParams = this.fragment.mViewPager.getLayoutParams())
                .height = this.fragment.mRootView.getHeight() - this.fragment.mHoverLayout.getHeight() + 40;
        this.fragment.mViewPager.setLayoutParams(layoutParams);
        this.fragment.mHoverLayout.setMinTranslation(0);
        View actionBar = this.fragment.findViewById(R.id.main_ll_action_bar);
        int[] location = new int[2];
        // location[1] is the action bar's top on screen; with a top of 50 and a height of 120, the
        // hover layout is placed at 170.
        actionBar.getLocationOnScreen(location);
        this.fragment.mHoverLayout.setLocationOnScreen(location[1] + actionBar.getHeight());
        this.fragment.mHoverLayout.setAlignView(this.fragment.mPlaceHolder);
        if(this.fragment.mHoverLayout.getVisibility() != View.VISIBLE) {
            this.fragment.mHoverLayout.setVisibility(View.VISIBLE);
        }

        // The fragment itself receives the root's scroll and bounce-scroll callbacks.
        this.fragment.mRootView.setScrollListener(this.fragment);
        this.fragment.mRootView.setBounceScrollChangeListener(this.fragment);
        this.fragment.mHoverLayout.updatePosition();
        // Removing itself from this observer stops later layout passes from repeating the sizing.
        this.fragment.mHoverLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

}
