/*
 * Shows the user's favorites as pages of a ViewPager, with five tabs above it. Each tab gets its
 * own click listener, built around this activity. On every page change, the tab whose index
 * matches the page is disabled to mark it as current.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_user_favors_40")
@URLRegister(url = "garsavio://usercenter/favors40/")
@SuppressLint({ "DefaultLocale" })
public class UserFavorsActivity40 extends CYSupportNetworkActivity implements
		OnPageChangeListener {
	
	@ViewBinding(idStr = "userfavors_textview_news")
	private View mNewsView;
	@ViewBinding(idStr = "userfavors_textview_qa")
	private View mQAView;
	@ViewBinding(idStr = "userfavors_textview_disease")
	private View mDiseasesView;
	@ViewBinding(idStr = "userfavors_textview_doctor")
	private View mDoctorView;
	@ViewBinding(idStr = "userfavors_textview_pedia")
	private View mPediaView;
	
	@ViewBinding(idStr = "userfavors_viewpager")
	ViewPager mViewPager;
	
	private View []mTabViews;
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle("收藏");
		
		UserFavorsPagerAdapter adapter = new UserFavorsPagerAdapter(this,getSupportFragmentManager());
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(this);
		// Each tab is tagged with its array index, and tab i is compared with page position i, so
		// this order must follow the adapter's page order.
		mTabViews = new View [] {mNewsView,mQAView,mDiseasesView,mDoctorView,mPediaView};
		for (int i = 0; i < mTabViews.length; ++i) {
			mTabViews[i].setTag(i);
			mTabViews[i].setOnClickListener(new FavorTabClickListener(this));
		}
		
		// Called directly so the first tab is marked before any page change event arrives.
		onPageSelected(0);
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The tab of the selected page is disabled to mark it as current
		for (int i = 0; i < mTabViews.length; ++i) {
			mTabViews[i].setEnabled(position != i);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
}
