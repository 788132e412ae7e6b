package me.garsavio.GarsavioDoctor.Modules.MediaCenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.Data.NewsTab;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews.NewsSpecialFragment;
import me.garsavio.yuerapp.news.views.NewsNormalFragment;

/**
 * One page per news tab: the specials list for "SPECIAL", else the news of the tab's type.
 */
final class NewsTabAdapter extends FragmentStatePagerAdapter {

    private ArrayList<NewsTab> mNewsTabs = new ArrayList<NewsTab>();

    NewsTabAdapter(FragmentManager fm) {
        super(fm);
    }

    void setNewsTabs(ArrayList<NewsTab> newsTabs) {
        mNewsTabs = newsTabs;
    }

    @Override
    public Fragment getItem(int position) {
        NewsTab tab = mNewsTabs.get(position);
        if ("SPECIAL".equals(tab.getCode())) {
            return new NewsSpecialFragment();
        }
        Fragment fragment = new NewsNormalFragment();
        Bundle args = new Bundle();
        args.putString("d0", tab.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mNewsTabs.size();
    }
}
