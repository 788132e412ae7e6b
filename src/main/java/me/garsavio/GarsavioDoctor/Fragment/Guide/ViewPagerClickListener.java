package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.view.View;

/**
 * A tap outside the pages closes the guide.
 */
final class ViewPagerClickListener implements View.OnClickListener {
    final HomePageGuideFragment activity;

    ViewPagerClickListener(HomePageGuideFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissAllowingStateLoss();
    }
}
