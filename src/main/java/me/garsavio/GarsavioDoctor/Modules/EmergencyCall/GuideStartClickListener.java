package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.view.View;

/**
 * The start button closes the guide.
 */
final class GuideStartClickListener implements View.OnClickListener {

    final EmergencyCallGuideFragment fragment;

    GuideStartClickListener(EmergencyCallGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
