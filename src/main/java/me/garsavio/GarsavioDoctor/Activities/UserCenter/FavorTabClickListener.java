package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.view.View;

/**
 * A tap on a favourites tab shows its page; the tab carries its page index.
 */
final class FavorTabClickListener implements View.OnClickListener {
    final UserFavorsActivity40 activity;

    FavorTabClickListener(UserFavorsActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem((Integer) v.getTag());
    }
}
