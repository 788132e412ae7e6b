/*
 * Layout listener that calls fixOverScroll on each global layout once the fragment's pager adapter
 * exists; until then, it does nothing.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.ViewTreeObserver;

final class CircleTabsOverScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CircleTabsBaseFragment fragment;

    CircleTabsOverScrollListener(CircleTabsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        if(this.fragment.mPagerAdapter != null) {
            this.fragment.fixOverScroll();
        }

    }
}
