/*
 * Tabbed news screen. The static list of four news types supplies both the tab labels and the
 * pages of a FragmentPagerAdapter, in the same order. Each page is a NewsHotFragment for the type
 * with the empty string, or a NewsNormalFragment otherwise. The type goes under the key d0, which
 * NewsNormalFragment$$Processor reads into mNewsType. onPause and onResume send local broadcasts
 * to stop and start banner auto scrolling.
 */
package me.garsavio.yuerapp.news.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.TabItem;
import me.garsavio.yuerapp.news.model.NewsType;

@ContentView(id=R.layout.activity_news)
public class NewsIndexActivity extends CYSupportActivity {
    @ViewBinding(id=R.id.news_tabs)
    protected CommonTabLayout mNewsTabs;

    @ViewBinding(id=R.id.news_viewpager)
    protected ViewPager mViewPager;

    /**
     * Shared by every instance and filled once in the static block; a type's index here is both
     * its tab index and its page index.
     */
    static List<NewsType> sAllTabs;

    private TextView[] mTabButtons = null;

    private NewsTabPagerAdapter mAdapter;

    static {
        sAllTabs = new ArrayList<NewsType>();

        // The empty type marks the hot tab, which getItem turns into a NewsHotFragment.
        sAllTabs.add(new NewsType("", "热点"));
        sAllTabs.add(new NewsType("MYBJ", "育儿"));
        sAllTabs.add(new NewsType("NX", "女性"));
        sAllTabs.add(new NewsType("YY", "营养"));

    }

    /**
     * Created in initIntent from onCreate, so they exist before onResume or onPause sends them.
     */
    private Intent mStartAutoScrollIntent;
    private Intent mStopAutoScrollIntent;

    private void initIntent()
    {
        // Only local receivers registered for these exact action strings react to the broadcasts.
        mStartAutoScrollIntent = new Intent("NEWS_AUTO_SCROLLSTART");
        mStopAutoScrollIntent = new Intent("NEWS_AUTO_SCROLLSTOP");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getResources().getString(R.string.home_baby_encyclopaedia));

        mTabButtons = new TextView[sAllTabs.size()];
        initIntent();

        ArrayList<com.flyco.tablayout.a.a_2> tabEntities = new ArrayList<>();
        // One tab entry per news type, in the order of sAllTabs, so each tab lines up with its
        // page.
        for (NewsType newsType : sAllTabs) {
            tabEntities.add(new TabItem(newsType.mName));
        }
        mNewsTabs.a(tabEntities);
        // FragmentPagerAdapter tags its fragments with the container's id, so the pager needs a
        // valid id before the adapter is set.
        mViewPager.setId(R.id.news_viewpager);
        mAdapter = new NewsTabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mNewsTabs.a(new NewsTabListener(this));
        mViewPager.setOnPageChangeListener(new NewsPageChangeListener(this));
        mNewsTabs.a(0);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Tells listeners to stop auto scrolling while the screen is not in front.
        LocalBroadcastManager.getInstance(this).sendBroadcast(mStopAutoScrollIntent);
    }
    @Override
    public void onResume(){
        super.onResume();
        // Tells listeners to start auto scrolling again once the screen returns to the front.
        LocalBroadcastManager.getInstance(this).sendBroadcast(mStartAutoScrollIntent);
    }

    public class NewsTabPagerAdapter extends FragmentPagerAdapter {

        public NewsTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Position indexes sAllTabs directly, which is safe because getCount returns the size
            // of that same list.
            final NewsType newsType = sAllTabs.get(position);

            // The tab with an empty news type shows the hot news
            Fragment fragment;
            // equals on an empty string matches only the hot type; any other type, including
            // unknown ones, gets a normal list.
            if (newsType.mNewsType.equals("")) {
                fragment = new NewsHotFragment();
            } else {
                fragment = new NewsNormalFragment();
            }

            Bundle args = new Bundle();
            // Same key as the @IntentArgs field of NewsNormalFragment, so the fragment receives
            // its type from these arguments.
            args.putString("d0", newsType.mNewsType);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public int getCount() {
            return sAllTabs.size();
        }

    }
}
