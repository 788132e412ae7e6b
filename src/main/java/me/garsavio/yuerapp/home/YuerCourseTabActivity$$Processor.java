/*
 * Generated helper for YuerCourseTabActivity that supplies its layout, wires click listeners,
 * binds view fields and reads intent extras. The back view and the two category title views get
 * listeners built from this processor and the target. The activity marks onClickBack,
 * onClickCatLeft and onClickCatRight with the same ids.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class YuerCourseTabActivity$$Processor<T extends YuerCourseTabActivity> extends ActivityProcessor<T> {
	/** auto generate code, do not modify!! */
	@Override
	protected void bindViewsInternal(T target) {
		// Each click view is looked up with a null default and skipped when it is absent, so a
		// layout without that id simply gets no listener.
		View backView = getView(target, R.id.course_tab_iv_back, null);
		if (backView != null) {
			backView.setOnClickListener(new BackClickListener(this, target));
		}
		View catView = getView(target, R.id.course_tab_tv_cat_1, null);
		if (catView != null) {
			catView.setOnClickListener(new CatLeftClickListener(this, target));
		}
		catView = getView(target, R.id.course_tab_tv_cat_2, null);
		if (catView != null) {
			catView.setOnClickListener(new CatRightClickListener(this, target));
		}
		// The category title ids that just received listeners are looked up again here to fill the
		// TextView fields.
		target.mLeftCatTitle = getView(target, R.id.course_tab_tv_cat_1, target.mLeftCatTitle);
		target.mRightCatTitle = getView(target, R.id.course_tab_tv_cat_2, target.mRightCatTitle);
		target.mTabTitleContainer = getView(target, R.id.course_tab_ll_title_container, target.mTabTitleContainer);
		target.mTitleScroller = getView(target, R.id.course_tab_hsl_title_scroller, target.mTitleScroller);
		target.mFragmentPager = getView(target, R.id.course_tab_vp_fragment_container, target.mFragmentPager);
	}

	/** auto generate code, do not modify!! */
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_course_tab;
	}

	/** auto generate code, do not modify!! */
	@Override
	protected void parseExtrasInternal(T target, Bundle extras) {
		if (extras != null) {
			if (extras.containsKey("hp12")) {
				// mRange is replaced only when hp12 is present; otherwise it keeps its prior
				// value, which initPagerAdapter later reads.
				target.mRange = (me.garsavio.yuerapp.home.TimeRangeData)extras.get("hp12");
			}
			// c4 selects the category, and z0 selects the starting tab inside it; a missing key
			// keeps the field default of 0. Here z0 is a tab position, whereas in
			// YuerCourseListFragment the same key carries a category id.
			target.mSelectedCatIndex = extras.getInt("c4", target.mSelectedCatIndex);
			target.mSelectedTabIndex = extras.getInt("z0", target.mSelectedTabIndex);
		}
	}
}
