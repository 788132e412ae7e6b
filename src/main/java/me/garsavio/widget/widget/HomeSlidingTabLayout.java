package me.garsavio.widget.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs titled by a ViewPager's page titles (the home page's weeks). A tap on a
 * tab turns the pager (SlidingTabClickListener); a page change marks the tab, scrolls it to the
 * middle of the row and tells the TabChangeListener.
 */
public class HomeSlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF888888;

    /**
     * Told when a tab becomes selected, is selected again, or loses the selection.
     */
    public interface TabChangeListener {
        void onTabReselected(int position);

        void onTabSelected(int position);

        void onTabUnselected(int position);
    }

    private final LinearLayout mTabsContainer;
    ViewPager mViewPager;
    com.flyco.tablayout.a.b_2 mListener;
    int mLastScrollX = 0;
    private int mCurrentTab = 0;
    private TabChangeListener mTabChangeListener;

    public HomeSlidingTabLayout(Context context) {
        this(context, null);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int index) {
        return (TextView) mTabsContainer.getChildAt(index);
    }

    /**
     * Scrolls the row back to where it last centered the selected tab.
     */
    public void scrollToLastPosition() {
        scrollTo(mLastScrollX, 0);
    }

    public void setCurrentTab(int index) {
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        } else {
            selectTab(index);
        }
    }

    public void setTabRefreshListener(TabChangeListener listener) {
        mTabChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView title = new TextView(getContext());
            CharSequence pageTitle = adapter.getPageTitle(i);
            title.setText(pageTitle == null ? "" : pageTitle);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new SlidingTabClickListener(this, i));
            mTabsContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * Marks the tab, keeps it in the middle of the row and tells the listener (a reselect when it
     * already was the selected tab).
     */
    private void selectTab(int position) {
        int old = mCurrentTab;
        mCurrentTab = position;
        updateTabStyles();
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            mLastScrollX = Math.max(0, tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2);
            smoothScrollTo(mLastScrollX, 0);
        }
        if (mTabChangeListener != null) {
            if (old == position) {
                mTabChangeListener.onTabReselected(position);
            } else {
                mTabChangeListener.onTabUnselected(old);
                mTabChangeListener.onTabSelected(position);
            }
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            title.setSelected(selected);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
