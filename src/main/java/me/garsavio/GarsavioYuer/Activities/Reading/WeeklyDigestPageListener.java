package me.garsavio.GarsavioYuer.Activities.Reading;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A swipe to a neighbouring page selects that page's week (its tag); once the swipe settles the
 * three pages are refilled around it, so there is again a week on each side.
 */
final class WeeklyDigestPageListener implements ViewPager.OnPageChangeListener {
    final WeeklyDigestActivity activity;

    WeeklyDigestPageListener(WeeklyDigestActivity activity) {
        this.activity = activity;
    }

    public final void onPageSelected(int position) {
        View page = position == 0 ? activity.mPage1 : position == 1 ? activity.mPage2 : activity.mPage3;
        int index = (Integer) page.getTag();
        if (index == activity.mCurrentIndex) {
            return;
        }
        activity.selectWeekButton(index, true);
        activity.mCurrentIndex = index;
        activity.mShouldLoadPage = true;
    }

    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && activity.mShouldLoadPage) {
            activity.setWeekContents();
        }
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
