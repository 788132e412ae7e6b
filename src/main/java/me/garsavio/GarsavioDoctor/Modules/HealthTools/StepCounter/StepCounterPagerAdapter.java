package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;

/**
 * One statistics page per recorded day, oldest first.
 */
final class StepCounterPagerAdapter extends FragmentStatePagerAdapter {
    private int mRecordSteps;

    StepCounterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    void setRecordSteps(int recordSteps) {
        mRecordSteps = recordSteps;
    }

    @Override
    public Fragment getItem(int position) {
        PedometerStaticFragment fragment = new PedometerStaticFragment();
        fragment.setDate(StepCounterManager.sharedInstance().getStepRecordDate(position));
        return fragment;
    }

    @Override
    public int getCount() {
        return mRecordSteps;
    }
}
