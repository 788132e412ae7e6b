/*
 * Global layout hook that calls fixOverScroll on the tabs fragment after a layout pass, but only
 * once its pager adapter exists.
 */
package me.garsavio.yuerapp.services.views;

import android.view.ViewTreeObserver;

final class OverScrollGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ServiceTabsBaseFragment fragment;

    OverScrollGlobalLayoutListener(ServiceTabsBaseFragment serviceTabsBaseFragment) {
        this.fragment = serviceTabsBaseFragment;
    }

    public final void onGlobalLayout() {
        // The listener stays registered, so this check runs on every layout.
        if (this.fragment.mPagerAdapter != null) {
            this.fragment.fixOverScroll();
        }
    }
}
