package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ExpertsListFragment;

/**
 * Page 0 lists the maternity clinic's experts (clinic 1), page 1 the children's clinic's (clinic 2),
 * the same two clinics the ask tab picks by the baby's age.
 */
final class ExpertisePagerAdapter extends FragmentPagerAdapter {
    final YuerExpertiseListActivity activity;

    ExpertisePagerAdapter(YuerExpertiseListActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int position) {
        ExpertsListFragment fragment = new ExpertsListFragment();
        Bundle args = new Bundle();
        args.putInt("f2", position + 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
