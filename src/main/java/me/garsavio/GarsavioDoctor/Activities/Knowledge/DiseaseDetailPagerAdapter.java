package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import me.garsavio.GarsavioDoctor.Fragment.DiseaseDetail.DiseaseDetailFragment;
import me.garsavio.GarsavioDoctor.Modules.Search.SimilarProblemListFragment;

/**
 * The two pages of a disease: its detail, and the questions asked about it.
 */
final class DiseaseDetailPagerAdapter extends FragmentPagerAdapter {
    final DiseaseDetailActivity40 activity;

    DiseaseDetailPagerAdapter(DiseaseDetailActivity40 activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new DiseaseDetailFragment();
            args.putString("z0", activity.mId);
        } else {
            fragment = new SimilarProblemListFragment();
            args.putString("z4", "disease");
            args.putString("z7", activity.mName);
        }
        args.putString("z1", activity.mName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
