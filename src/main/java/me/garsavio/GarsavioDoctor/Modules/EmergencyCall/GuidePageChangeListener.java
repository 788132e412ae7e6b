package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.support.v4.view.ViewPager;

/**
 * The dots under the guide follow the page shown.
 */
final class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final EmergencyCallGuideFragment fragment;

    GuidePageChangeListener(EmergencyCallGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.guideDotView.setPosition(position);
    }
}
