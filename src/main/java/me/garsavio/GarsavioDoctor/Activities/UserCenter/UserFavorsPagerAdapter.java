package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import me.garsavio.GarsavioDoctor.Fragment.UserFavors.FavoredDiseaseListFragment;
import me.garsavio.GarsavioDoctor.Fragment.UserFavors.FavoredDoctorListFragment;
import me.garsavio.GarsavioDoctor.Fragment.UserFavors.FavoredNewsListFragment;
import me.garsavio.GarsavioDoctor.Fragment.UserFavors.FavoredPediaListFragment;
import me.garsavio.GarsavioDoctor.Fragment.UserFavors.FavoredProblemListFragment;

/**
 * The favourites pages in the order of UserFavorsActivity40's tabs: news, questions, diseases,
 * doctors, encyclopaedia.
 */
final class UserFavorsPagerAdapter extends FragmentPagerAdapter {
    final UserFavorsActivity40 activity;

    UserFavorsPagerAdapter(UserFavorsActivity40 activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FavoredNewsListFragment();
            case 1:
                return new FavoredProblemListFragment();
            case 2:
                return new FavoredDiseaseListFragment();
            case 3:
                return new FavoredDoctorListFragment();
            default:
                return new FavoredPediaListFragment();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }
}
