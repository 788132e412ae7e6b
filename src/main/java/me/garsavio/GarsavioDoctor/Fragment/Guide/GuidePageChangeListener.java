package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Lights the dot of the guide page shown and dims the others.
 */
final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomePageGuideFragment activity;

    GuidePageChangeListener(HomePageGuideFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        View[] dots = {activity.mDot1, activity.mDot2, activity.mDot3, activity.mDot4};
        for (int i = 0; i < dots.length; i++) {
            activity.setAlpha(dots[i], i == position ? 1.0f : 0.3f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
