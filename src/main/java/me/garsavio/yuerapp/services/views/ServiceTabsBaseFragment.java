/*
 * Base fragment for a screen where an outer MatchListScrollView holds a placeholder view, a
 * HoverLayout and a pager of list fragments. It answers two nested-scroll questions: whether the
 * outer view has scrolled to the placeholder, and whether the current tab's list shows its first
 * row at the top. Scroll callbacks clamp the outer view at the placeholder and reposition the
 * hover layout. Subclasses must set mPagerAdapter, since the list checks call it without a null
 * check.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.libs.LoadingState;
import me.garsavio.widget.widget.FitHorizontalViewPager;
import me.garsavio.widget.widget.MatchListScrollView;
import me.garsavio.widget.widget.NestedScrollCallback;
import me.garsavio.widget.widget.RefreshScrollCallback;
import me.garsavio.yuerapp.global.views.HoverLayout;

public abstract class ServiceTabsBaseFragment<T> extends BaseFragment<T> implements AbsListView.OnScrollListener, NestedScrollCallback, RefreshScrollCallback {

    private static final String TAG = ServiceTabsBaseFragment.class.getSimpleName();

    @ViewBinding(id = R.id.root_view)
    protected MatchListScrollView mRootView;

    @ViewBinding(id = R.id.place_holder_view)
    protected View mPlaceHolder;


    protected ServiceProviderAdapter mPagerAdapter;

    @ViewBinding(id = R.id.circle_index_hoverlayout)
    protected HoverLayout mHoverLayout;

    @ViewBinding(id = R.id.circle_index_pager)
    protected FitHorizontalViewPager mViewPager;


    /**
     * Clamps the outer scroll at the placeholder. With the placeholder top at 300, a scrollY of
     * 320 is set back to 300, while 280 is left alone.
     */
    public void fixOverScroll() {
        if ( mRootView.getScrollY() > mPlaceHolder.getTop() ) {
            mRootView.setScrollY(mPlaceHolder.getTop());
        }
    }

    /**
     * Both layout listeners are added through view tree observers, so they run on later layout
     * passes.
     */
    public void initView() {
        mHoverLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HoverLayoutGlobalLayoutListener(this));
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new OverScrollGlobalLayoutListener(this));
    }

    @Override
    public boolean isNestedListViewFirstElementTop() {

        boolean listTop = true;

        BaseListFragment fragment = mPagerAdapter.getTagFrament(mViewPager.getId(), mViewPager.getCurrentItem());

        // With no fragment for the current page, or one whose list is not idle, the method answers
        // true.
        if ( fragment != null && fragment.getListStatus() == LoadingState.STATE_IDLE ) {

            AbsListView listView = fragment.getListView();

            if ( listView.getFirstVisiblePosition() == 0 ) {
                // The first visible position is 0 here, so this reads child 0, the top row on
                // screen. The list counts as at the top only when that row's top edge is at 0.
                View firstVisibleItem = listView.getChildAt(listView.getFirstVisiblePosition());
                listTop = firstVisibleItem != null && firstVisibleItem.getTop() == 0;
            } else {
                listTop = false;
            }

            String.format("List scrollToTop: %b", listTop);
        }

        return listTop;
    }

    @Override
    public boolean isNestedListViewScrolledToTop() {
        String.format("PlaceHold: %d, ScrollY: %d", mPlaceHolder.getTop(), mRootView.getScrollY());
        // A 2-pixel slack counts near misses as reached: with the placeholder top at 300, a
        // scrollY of 298 gives true and 297 gives false.
        return (mPlaceHolder.getTop() <= mRootView.getScrollY() + 2);
    }

    @Override
    public boolean isRefreashScroll() {
        // A refresh is allowed only when the current list shows its first row at the top.
        return isNestedListViewFirstElementTop();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Clamps first, so the hover layout is placed against the corrected scroll position.
        fixOverScroll();
        mHoverLayout.updatePosition();
    }

    @Override
    public void onScrollChanged(MatchListScrollView view, int l, int t, int oldl, int oldt) {
        mHoverLayout.updatePosition();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the layout listeners only after the base class has handled the created view.
        initView();
    }

    public void refreshCurrentTab() {
        mPagerAdapter.getTagFrament(mViewPager.getId(), mViewPager.getCurrentItem());
    }
}
