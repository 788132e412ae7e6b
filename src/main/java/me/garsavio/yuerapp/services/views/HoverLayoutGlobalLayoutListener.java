/*
 * One-shot layout hook that sizes the tab pager and places the hovering tab strip once the
 * fragment's root view has real sizes, then unregisters itself. It also makes the fragment the
 * root view's scroll listener, so hover tracking starts only after this first layout.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

final class HoverLayoutGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ServiceTabsBaseFragment fragment;

    HoverLayoutGlobalLayoutListener(ServiceTabsBaseFragment serviceTabsBaseFragment) {
        this.fragment = serviceTabsBaseFragment;
    }

    public final void onGlobalLayout() {
        ViewGroup.LayoutParams lp = this.fragment.mViewPager.getLayoutParams();
        new StringBuilder().append(this.fragment.mRootView.getHeight());
        new StringBuilder().append(this.fragment.mHoverLayout.getHeight());
        new StringBuilder().append(DisplayUtils.dip2px(this.fragment.getActivity(), 42.0f));
        // Pager height is root height minus hover height plus 40 px; for example, a 1800 root and
        // a 120 hover give 1720.
        lp.height = (this.fragment.mRootView.getHeight() - this.fragment.mHoverLayout.getHeight()) + 40;
        this.fragment.mViewPager.setLayoutParams(lp);
        this.fragment.mHoverLayout.setMinTranslation(0);
        View ab = this.fragment.findViewById(R.id.service_list_action_bar);
        int[] coord = new int[2];
        // The action bar's bottom edge on screen becomes the hover layout's screen location.
        ab.getLocationOnScreen(coord);
        this.fragment.mHoverLayout.setLocationOnScreen(coord[1] + ab.getHeight());
        this.fragment.mHoverLayout.setAlignView(this.fragment.mPlaceHolder);
        if (this.fragment.mHoverLayout.getVisibility() != View.VISIBLE) {
            this.fragment.mHoverLayout.setVisibility(View.VISIBLE);
        }
        this.fragment.mRootView.setScrollListener(this.fragment);
        this.fragment.mHoverLayout.updatePosition();
        // Removing the listener makes this run once per registration; otherwise every layout pass
        // would reset these sizes.
        this.fragment.mHoverLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
