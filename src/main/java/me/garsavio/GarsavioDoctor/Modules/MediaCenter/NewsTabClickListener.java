package me.garsavio.GarsavioDoctor.Modules.MediaCenter;

import android.view.View;

/**
 * A tapped tab shows its page (the tab's tag is the page index).
 */
final class NewsTabClickListener implements View.OnClickListener {

    final NewsTabFragment fragment;

    NewsTabClickListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mViewPager.setCurrentItem((Integer) v.getTag());
    }
}
