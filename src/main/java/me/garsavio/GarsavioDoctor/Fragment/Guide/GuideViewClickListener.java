package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.view.View;

/**
 * A tap on one of the first guide pages turns to the next one.
 */
final class GuideViewClickListener implements View.OnClickListener {
    final HomePageGuideFragment activity;

    GuideViewClickListener(HomePageGuideFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem(activity.mViewPager.getCurrentItem() + 1, true);
    }
}
