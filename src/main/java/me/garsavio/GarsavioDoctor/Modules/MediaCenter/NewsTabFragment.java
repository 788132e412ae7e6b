/*
 * Shows five fixed news categories in a ViewPager, with a row of equal-width tab labels above it
 * kept in step with the current page. onCreate builds mNewsTabs and sizes mTabButtons, and
 * initView depends on both, so onCreate must run first. The selected label is green and disabled;
 * the others are black and clickable. A tap on a label goes to NewsTabClickListener, which can
 * read the tab's index from its tag.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.ColorResources;
import me.garsavio.GarsavioDoctor.IdResources;
import me.garsavio.GarsavioDoctor.LayoutResources;
import me.garsavio.GarsavioDoctor.Data.NewsTab;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_news_tab")
public class NewsTabFragment extends CYDoctorFragment
        implements ViewPager.OnPageChangeListener {

    @ViewBinding(idStr = "news_viewpager")
    protected ViewPager mViewPager;
    /**
     * The list order sets both the page index and the label index.
     */
    protected ArrayList<NewsTab> mNewsTabs;

    /**
     * One label per tab, at the same index as in mNewsTabs; filled in initView.
     */
    private TextView[] mTabButtons = null;
    private View.OnClickListener mOnNewsTabClickListener = new NewsTabClickListener(this);

    private void initNewsTabs() {
        mNewsTabs = new ArrayList<NewsTab>();
        // The first argument is the category code, which is empty for the first tab; the second is
        // the label text.
        mNewsTabs.add(new NewsTab("", "热点"));
        mNewsTabs.add(new NewsTab("MYBJ", "育儿"));
        mNewsTabs.add(new NewsTab("LXXZ", "两性"));
        mNewsTabs.add(new NewsTab("QGXL", "情感"));
        mNewsTabs.add(new NewsTab("SPECIAL", "专题"));
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        NewsTabAdapter adapter = new NewsTabAdapter(getFragmentManager());
        adapter.setNewsTabs(this.mNewsTabs);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(this);

        LinearLayout tabsLayout = (LinearLayout) v.findViewById(IdResources.newstabs_layout_tabs);
        // Inflates one label per tab and stores each one in mTabButtons at its tab index.
        for (int i = 0; i < mNewsTabs.size(); ++i) {
            TextView tab = (TextView) getActivity().getLayoutInflater()
                    .inflate(LayoutResources.view_news_tab_head, null);
            // MATCH_PARENT together with weight 1 gives each label an equal share of the row, so
            // five tabs each take a fifth.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            lp.weight = 1;
            tab.setText(mNewsTabs.get(i).getName());
            tab.setLayoutParams(lp);

            tabsLayout.addView(tab);

            mTabButtons[i] = tab;
            // The index stored in the tag lets the shared click listener tell which label was
            // tapped.
            tab.setTag(i);
            tab.setOnClickListener(mOnNewsTabClickListener);
        }

        // The pager does not report the first page on its own, so the initial highlight is drawn
        // here.
        this.onPageSelected(0);
    }

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initNewsTabs();
        mTabButtons = new TextView[mNewsTabs.size()];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Disabling the current label means tapping the tab already shown does nothing.
        for (int i = 0; i < mTabButtons.length; ++i) {
            if (position == i) {
               mTabButtons[i].setTextColor(getResources().getColor(ColorResources.text_green_4));
                mTabButtons[i].setEnabled(false);
            } else {
                mTabButtons[i].setTextColor(getResources().getColor(ColorResources.text_black));
                mTabButtons[i].setEnabled(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
