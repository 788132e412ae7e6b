package me.garsavio.yuerapp.home;

import android.view.View;

/**
 * Forwards a click on the left category control to YuerCourseTabActivity.onClickCatLeft unchanged.
 */
final class CatLeftClickListener implements View.OnClickListener {
	final YuerCourseTabActivity activity;

	final YuerCourseTabActivity$$Processor cp;

	CatLeftClickListener(YuerCourseTabActivity$$Processor yuercoursetabactivity$$processor,
			YuerCourseTabActivity yuercoursetabactivity) {
		super();
		this.cp = yuercoursetabactivity$$processor;
		this.activity = yuercoursetabactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClickCatLeft(view);
	}
}
