package me.garsavio.yuerapp.home;

import android.view.View;

/**
 * Forwards a click on the right category control to YuerCourseTabActivity.onClickCatRight.
 */
final class CatRightClickListener implements View.OnClickListener {
	final YuerCourseTabActivity$$Processor cp;

	final YuerCourseTabActivity activity;

	CatRightClickListener(YuerCourseTabActivity$$Processor yuercoursetabactivity$$processor,
			YuerCourseTabActivity yuercoursetabactivity) {
		super();
		cp = yuercoursetabactivity$$processor;
		activity = yuercoursetabactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClickCatRight(view);
	}
}
