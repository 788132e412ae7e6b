package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.view.View;

/**
 * A tap anywhere on the splash page closes it.
 */
final class SplashClickListener implements View.OnClickListener {
    final LoseWeightSplashFragment activity;

    SplashClickListener(LoseWeightSplashFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getActivity().finish();
    }
}
