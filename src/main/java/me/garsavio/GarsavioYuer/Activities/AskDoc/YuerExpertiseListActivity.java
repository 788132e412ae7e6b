/*
 * Shows two expertise tabs over a ViewPager filled by ExpertisePagerAdapter. Each tab TextView is
 * tagged with its index and clicks go to ExpertiseTabClickListener. Page changes reach
 * onPageSelected, which disables the tab of the current page and enables the other, so the
 * disabled state marks the selected tab.
 */
package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(id=R.layout.activity_yuer_expertise_list)
public class YuerExpertiseListActivity extends CYSupportActivity implements ViewPager.OnPageChangeListener {
	@ViewBinding(id=R.id.view_pager_expertise_activity)
	ViewPager mViewPager;
	
	@ViewBinding(id=R.id.tab_maternity_expertise_activity)
	private TextView tabMaternityView;
	@ViewBinding(id=R.id.tab_child_expertise_activity)
	private TextView tabChildView;
	private TextView [] tabViews;
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.clinicproblem_experts_list);
		// Array position defines each tab's index: maternity is 0 and child is 1. That index is
		// stored as the view tag and compared with the page number in onPageSelected.
		tabViews = new TextView [] {tabMaternityView, tabChildView};
		ExpertisePagerAdapter pagerAdapter = new ExpertisePagerAdapter(this, this.getSupportFragmentManager());
		mViewPager.setAdapter(pagerAdapter);
		mViewPager.setOnPageChangeListener(this);
		for (int i = 0; i < tabViews.length; i++) {
			tabViews[i].setTag(i);
			tabViews[i].setOnClickListener(new ExpertiseTabClickListener(this));
		}
		// Called directly so tab 0 starts out marked as selected before any page event arrives.
		this.onPageSelected(0);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int select) {
		// For example, select = 1 leaves maternity enabled and child disabled.
		for (int i = 0; i < tabViews.length; i++)
			tabViews[i].setEnabled(i != select);
	}
}
