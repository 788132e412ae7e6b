/*
 * Base for a tabbed screen where an outer scroll view holds a placeholder above a ViewPager of
 * list fragments, with a hover layout kept in place during scrolling. The placeholder's top marks
 * the furthest the outer view may scroll. fixOverScroll clamps to it, and the top checks compare
 * against it and against the current tab's list, so nested scrolling and pull-to-refresh can
 * decide which view moves. Every scroll callback ends in mHoverLayout.updatePosition.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.libs.LoadingState;
import me.garsavio.widget.widget.BouncedScrollListener;
import me.garsavio.widget.widget.MatchListScrollView;
import me.garsavio.widget.widget.NestedScrollCallback;
import me.garsavio.widget.widget.RefreshScrollCallback;
import me.garsavio.yuerapp.global.views.HoverLayout;

public abstract class CircleTabsBaseFragment<T> extends BaseFragment<T> implements AbsListView.OnScrollListener, NestedScrollCallback, RefreshScrollCallback, BouncedScrollListener {
    private static final String TAG;
    @ViewBinding(id = R.id.circle_index_hoverlayout)
    public HoverLayout mHoverLayout;
    protected CircleHomePagerAdapter mPagerAdapter;
    @ViewBinding(id = R.id.place_holder_view)
    protected View mPlaceHolder;
    @ViewBinding(id = R.id.root_view)
    protected MatchListScrollView mRootView;
    @ViewBinding(id = R.id.circle_index_pager)
    public ViewPager mViewPager;

    static {
        TAG = CircleTabsBaseFragment.class.getSimpleName();
    }

    /**
     * Clamps the outer scroll to the placeholder top: with a top of 600 and scrollY 650, the
     * scroll is reset to 600.
     */
    public void fixOverScroll() {
        if (this.mRootView.getScrollY() > this.mPlaceHolder.getTop()) {
            this.mRootView.setScrollY(this.mPlaceHolder.getTop());
        }
    }

    public void initView() {
        // Both listeners dereference the bound fields, so initView must run after
        // super.onViewCreated.
        this.mHoverLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CircleTabsGlobalLayoutListener(this));
        this.mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new CircleTabsOverScrollListener(this));
    }

    public boolean isNestedListViewFirstElementTop() {
        // Stays true when there is no adapter, no current tab fragment, or the list is not idle.
        boolean istop = true;
        if (this.mPagerAdapter != null) {
            BaseListFragment fragment = this.mPagerAdapter.getCircleTagFrament(this.mViewPager.getId(), this.mViewPager.getCurrentItem());
            if (fragment != null && fragment.getListStatus() == LoadingState.STATE_IDLE) {
                AbsListView listView = fragment.getListView();
                // True only when the first visible row is position 0 and its view sits exactly at
                // the list top; a top of -12 gives false.
                if (listView.getFirstVisiblePosition() == 0) {
                    View firstChild = listView.getChildAt(listView.getFirstVisiblePosition());
                    if (firstChild != null) {
                        istop = firstChild.getTop() == 0;
                    } else {
                        istop = false;
                    }
                } else {
                    istop = false;
                }
                String.format("List scrollToTop: %b", new Object[]{Boolean.valueOf(istop)});
            }
        }
        return istop;
    }

    public boolean isNestedListViewScrolledToTop() {
        String.format("PlaceHold: %d, ScrollY: %d", new Object[]{Integer.valueOf(this.mPlaceHolder.getTop()), Integer.valueOf(this.mRootView.getScrollY())});
        // Allows 2 px of slack: a placeholder top of 600 counts as reached at scrollY 598 but not
        // at 597.
        return this.mPlaceHolder.getTop() <= this.mRootView.getScrollY() + 2;
    }

    /**
     * Pull-to-refresh is allowed only while the current tab's list is at its very top.
     */
    public boolean isRefreashScroll() {
        return isNestedListViewFirstElementTop();
    }

    public void onBouncdScrollChanged() {
        this.mHoverLayout.updatePosition();
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Clamps first so the hover layout is placed against the corrected scroll position.
        fixOverScroll();
        this.mHoverLayout.updatePosition();
    }

    public void onScrollChanged(MatchListScrollView scrollView, int l, int t, int oldl, int oldt) {
        this.mHoverLayout.updatePosition();
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void refreshCurrentTab() {
        this.mPagerAdapter.getCircleTagFrament(this.mViewPager.getId(), this.mViewPager.getCurrentItem());
    }
}
