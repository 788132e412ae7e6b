package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.view.View;

/**
 * "Go" on the last guide page closes the guide.
 */
final class GoClickListener implements View.OnClickListener {
    final HomePageGuideFragment activity;

    GoClickListener(HomePageGuideFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissAllowingStateLoss();
    }
}
