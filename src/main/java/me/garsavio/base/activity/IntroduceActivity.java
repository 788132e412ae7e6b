/*
 * Shows a three-page swipeable intro. The processor binds the pager and index container;
 * onContinueCreate then inflates the pages and wraps them in a pager adapter linked to that
 * container. A button on the last page records that the guide was shown and launches the next URL.
 */
package me.garsavio.base.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.adapter.BasicViewPagerAdapter;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 简单的指导页面.
 *
 */
@ContentView(id = R.layout.activity_introduce)
public class IntroduceActivity extends CYDoctorActivity40 {
    
    /**
     * Preference key under which GotoHomeClickListener stores true once the user leaves the intro
     * through its button.
     */
    public static final String GUIDANCE_SHOWED = "guidanceShowed1";
    
    private BasicViewPagerAdapter mIndexPagerAdapter;
    
    @ViewBinding(idStr = "index_pager")
    protected ViewPager mIndexPager;
    
    @ViewBinding(idStr = "index_container")
    protected LinearLayout mContainer;


    /**
     * URL opened by the last page's button; a subclass can override it to send the user elsewhere.
     */
    public String getNextURL() {
        return "garsavio://launch/service";
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.initIntroducePage();        
    }
    
    private void initIntroducePage() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View introduceOne = inflater.inflate(R.layout.introduce_one, null);        
        View introduceTwo = inflater.inflate(R.layout.introduce_two, null);
        View introduceThree = inflater.inflate(R.layout.introduce_three, null);
        
        View[] views = {introduceOne, introduceTwo, introduceThree};
        
        // The params type has to match the pager's parent layout; here the pager fills its parent
        // in both directions.
        mIndexPager.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The adapter gets the views in page order, so introduceThree is the last page.
        mIndexPagerAdapter = new BasicViewPagerAdapter(mIndexPager, views, this, false);
        mIndexPagerAdapter.setIndex(mContainer);
        mIndexPager.setAdapter(mIndexPagerAdapter);
        // The adapter is also the page-change listener, so it receives every swipe between pages.
        mIndexPager.setOnPageChangeListener(mIndexPagerAdapter);
        mIndexPager.setCurrentItem(0);
        
        // Only the third page carries the button that leaves the intro.
        introduceThree.findViewById(R.id.goto_home).setOnClickListener(new GotoHomeClickListener(this));
    }

}
