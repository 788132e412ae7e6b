/*
 * Shows courses in two categories, pregnant and yuer, each with a scrollable row of tab titles
 * above a ViewPager of YuerCourseListFragment pages, one per stage cell of the passed
 * TimeRangeData. mSelectedCatIndex decides which of the two pager adapters and which tab row are
 * live. Each category remembers its own selected tab, so switching back restores it. Tapping a
 * category title sets the index, swaps the adapter and rebuilds the tab row. setSelectedTabIndex
 * keeps the tab states, the row's scroll position and the pager page in step.
 */
package me.garsavio.yuerapp.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_course_tab)
public class YuerCourseTabActivity extends CYDoctorActivity40 {

    // intent params
    @IntentArgs(key = "hp12")
    TimeRangeData mRange;
    /**
     * 0 is the pregnant category and 1 the yuer category. With any other value the pager gets no
     * adapter and setSelectedTabIndex changes nothing.
     */
    @IntentArgs(key = "c4")
    int mSelectedCatIndex = 0;
    /**
     * Must be below the selected category's cell count, or the tab list lookup in
     * setSelectedTabIndex throws IndexOutOfBoundsException.
     */
    @IntentArgs(key = "z0")
    int mSelectedTabIndex = 0;

    // widgets
    @ViewBinding(id = R.id.course_tab_tv_cat_1)
    TextView mLeftCatTitle;
    @ViewBinding(id = R.id.course_tab_tv_cat_2)
    TextView mRightCatTitle;
    @ViewBinding(id = R.id.course_tab_ll_title_container)
    ViewGroup mTabTitleContainer;
    @ViewBinding(id = R.id.course_tab_hsl_title_scroller)
    HorizontalScrollView mTitleScroller;
    @ViewBinding(id = R.id.course_tab_vp_fragment_container)
    ViewPager mFragmentPager;

    // local fields
    private ArrayList<TextView> mYuerTabViews;
    /**
     * Filled once by putPregnantScrollTabView and reused on later category switches, so each tab
     * keeps its listener and position.
     */
    private ArrayList<TextView> mPregnantTabViews;
    /**
     * Both adapters are built once; switching category only swaps which one the pager holds.
     */
    private CourseListFragmentStatePagerAdapter mPregnantAdapter;
    private CourseListFragmentStatePagerAdapter mYuerAdapter;
    /**
     * Window width in pixels, used as the right edge that the selected tab must fit within.
     */
    private int mScreenWidth = 0;
    /**
     * Each category keeps its own selection, so returning to it restores its tab.
     */
    private int mSelectedPregnantIndex = 0;
    private int mSelectedYuerIndex = 0;

    /**
     * Scrolls the title row just enough to bring the tab fully into view. For example, with a 1080
     * px screen, a tab at x=1000 with width 200 ends at 1200, so the row scrolls 120 px right. A
     * tab at x=-50 scrolls 50 px left. The check compares window coordinates against 0 and
     * mScreenWidth.
     */
    private void adjustScrollView(View currentTabIndicatorView) {
        int[] location = new int[2];
        currentTabIndicatorView.getLocationInWindow(location);
        if (location[0] < 0) {
            this.mTitleScroller.smoothScrollBy(location[0], 0);
        } else if (location[0] + currentTabIndicatorView.getMeasuredWidth() > this.mScreenWidth) {
            this.mTitleScroller.smoothScrollBy(
                    location[0] + currentTabIndicatorView.getMeasuredWidth() - this.mScreenWidth, 0);
        }
    }

    /**
     * Converts each category's stage cells, in order, into a list of category ids. Pager page i
     * therefore loads cell i, the same index that labels tab i.
     */
    private void initPagerAdapter() {
        ArrayList<Integer> pregnantIds = new ArrayList<Integer>();
        for (StageCell cell : this.mRange.pregnantCells) {
            pregnantIds.add(cell.id);
        }
        ArrayList<Integer> yuerIds = new ArrayList<Integer>();
        for (StageCell cell : this.mRange.yuerCells) {
            yuerIds.add(cell.id);
        }
        this.mPregnantAdapter = new CourseListFragmentStatePagerAdapter(pregnantIds, this.getSupportFragmentManager());
        this.mYuerAdapter = new CourseListFragmentStatePagerAdapter(yuerIds, this.getSupportFragmentManager());
        // setSelectedTitle sets the adapter again right after this, based on the same index.
        if (this.mSelectedCatIndex == 0) {
            this.mFragmentPager.setAdapter(this.mPregnantAdapter);
        } else if (this.mSelectedCatIndex == 1) {
            this.mFragmentPager.setAdapter(this.mYuerAdapter);
        }
        this.mFragmentPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Copies the starting tab into the selected category's stored index first, because the put
     * methods end by selecting that stored index.
     */
    private void initSelectedIndex() {
        if (this.mSelectedCatIndex == 0) {
            this.mSelectedPregnantIndex = this.mSelectedTabIndex;
            this.putPregnantScrollTabView();
        } else {
            this.mSelectedYuerIndex = this.mSelectedTabIndex;
            this.putYuerScrollTabView();
        }
    }

    /**
     * Fills the shared title container with the pregnant tabs. The first call inflates one
     * TextView per cell. Later calls clear the container and re-add the cached views, which is
     * needed because a view can belong to only one parent.
     */
    private void putPregnantScrollTabView() {
        if (this.mPregnantTabViews != null && this.mPregnantTabViews.size() != 0) {
            this.mTabTitleContainer.removeAllViews();
            for (View v : this.mPregnantTabViews) {
                this.mTabTitleContainer.addView(v);
            }
        } else {
            this.mTabTitleContainer.removeAllViews();
            this.mPregnantTabViews = new ArrayList<TextView>();
            for (int i = 0; i < this.mRange.pregnantCells.size(); i++) {
                // The container is given for layout params but the view is not attached, since
                // addView below attaches it.
                TextView tv = (TextView) this.getLayoutInflater().inflate(R.layout.cell_course_tab_title,
                        mTabTitleContainer, false);
                tv.setText(this.mRange.pregnantCells.get(i).title);
                tv.setOnClickListener(new TabIndexClickListener(this, i));
                this.mPregnantTabViews.add(tv);
                this.mTabTitleContainer.addView(tv);
            }
        }
        // Selecting the stored index restores the tab this category last had.
        this.setSelectedTabIndex(this.mSelectedPregnantIndex);
    }

    /**
     * Works like putPregnantScrollTabView, but for the yuer cells, with its own cached views and
     * stored index.
     */
    private void putYuerScrollTabView() {
        if (this.mYuerTabViews != null && this.mYuerTabViews.size() != 0) {
            this.mTabTitleContainer.removeAllViews();
            for (View v : this.mYuerTabViews) {
                this.mTabTitleContainer.addView(v);
            }
        } else {
            this.mTabTitleContainer.removeAllViews();
            this.mYuerTabViews = new ArrayList<TextView>();
            for (int i = 0; i < this.mRange.yuerCells.size(); i++) {
                TextView tv = (TextView) this.getLayoutInflater().inflate(R.layout.cell_course_tab_title,
                        mTabTitleContainer, false);
                tv.setText(this.mRange.yuerCells.get(i).title);
                tv.setOnClickListener(new TabIndexAltClickListener(this, i));
                this.mYuerTabViews.add(tv);
                this.mTabTitleContainer.addView(tv);
            }
        }
        this.setSelectedTabIndex(this.mSelectedYuerIndex);
    }

    /**
     * Moves the selection from the category's stored tab to selectedIndex. The old tab is
     * re-enabled with its compound drawables cleared, and the new tab is disabled. The row then
     * scrolls and the pager follows. On the first call the old and new tabs are the same view,
     * which ends up disabled.
     */
    final void setSelectedTabIndex(int selectedIndex) {
        if (this.mSelectedCatIndex == 0) {
            TextView lastTabTv = this.mPregnantTabViews.get(this.mSelectedPregnantIndex);
            lastTabTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            lastTabTv.setEnabled(true);
            TextView selectTabTv = this.mPregnantTabViews.get(selectedIndex);
            selectTabTv.setEnabled(false);
            this.mSelectedPregnantIndex = selectedIndex;
            this.adjustScrollView(selectTabTv);
            // The pager must already hold this category's adapter; setSelectedTitle installs it
            // before the put methods reach here.
            this.mFragmentPager.setCurrentItem(selectedIndex);
        } else if (this.mSelectedCatIndex == 1) {
            TextView lastTabTv = this.mYuerTabViews.get(this.mSelectedYuerIndex);
            lastTabTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            lastTabTv.setEnabled(true);
            TextView selectTabTv = this.mYuerTabViews.get(selectedIndex);
            selectTabTv.setEnabled(false);
            this.mSelectedYuerIndex = selectedIndex;
            this.adjustScrollView(selectTabTv);
            this.mFragmentPager.setCurrentItem(selectedIndex);
        }
    }

    /**
     * Enables both titles first so the previous category's title becomes clickable again. It then
     * disables the current title, installs that category's adapter and restores its page.
     */
    private void setSelectedTitle() {
        this.mLeftCatTitle.setEnabled(true);
        this.mRightCatTitle.setEnabled(true);
        if (this.mSelectedCatIndex == 0) {
            this.mLeftCatTitle.setEnabled(false);
            // Setting an adapter resets the pager's position, so the saved page is applied again
            // right after.
            this.mFragmentPager.setAdapter(this.mPregnantAdapter);
            this.mFragmentPager.setCurrentItem(this.mSelectedPregnantIndex);
        } else if (this.mSelectedCatIndex == 1) {
            this.mRightCatTitle.setEnabled(false);
            this.mFragmentPager.setAdapter(this.mYuerAdapter);
            this.mFragmentPager.setCurrentItem(this.mSelectedYuerIndex);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Read once here and used as the right edge in adjustScrollView.
        this.mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;

        this.mLeftCatTitle.setText("孕期课堂");
        this.mRightCatTitle.setText("育儿课堂");

        // initPagerAdapter creates both adapters first, so the pager can move when initSelectedIndex
        // builds the tab row and selects the starting tab.
        this.initPagerAdapter();
        this.setSelectedTitle();
        // Runs after setSelectedTitle, so the pager already holds the category's adapter when the
        // tab row selects the starting page.
        this.initSelectedIndex();
    }

    @ClickResponder(id = R.id.course_tab_iv_back)
    void onClickBack(View view) {
        this.onBackPressed();
    }

    @ClickResponder(id = R.id.course_tab_tv_cat_1)
    void onClickCatLeft(View view) {
        // The index must change first, because setSelectedTitle and setSelectedTabIndex both
        // branch on it.
        this.mSelectedCatIndex = 0;
        this.setSelectedTitle();
        this.putPregnantScrollTabView();
    }

    @ClickResponder(id = R.id.course_tab_tv_cat_2)
    void onClickCatRight(View view) {
        // As with the left title, the index is set before the adapter swap and the tab row
        // rebuild.
        this.mSelectedCatIndex = 1;
        this.setSelectedTitle();
        this.putYuerScrollTabView();
    }

    /**
     * Creates one YuerCourseListFragment per category id and passes the id in the arguments under
     * z0, which the fragment's processor reads into mCatId. FragmentStatePagerAdapter keeps only
     * nearby fragments plus saved state for the rest, so getItem builds a fresh fragment whenever
     * a page is needed again.
     */
    protected static class CourseListFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

        private List<Integer> mCatIds;

        public CourseListFragmentStatePagerAdapter(List<Integer> catIds, FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            this.mCatIds = catIds;
        }

        @Override
        public int getCount() {
            return this.mCatIds.size();
        }

        @Override
        public Fragment getItem(int position) {
            YuerCourseListFragment fragment = new YuerCourseListFragment();
            Bundle bundle = new Bundle();
            // For example, with ids [3, 7], page 1 gets a fragment whose z0 argument is 7.
            bundle.putInt("z0", this.mCatIds.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
