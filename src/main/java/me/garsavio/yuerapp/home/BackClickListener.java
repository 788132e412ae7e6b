package me.garsavio.yuerapp.home;

import android.view.View;

/**
 * Forwards a back-button click to YuerCourseTabActivity.onClickBack with the clicked view.
 */
final class BackClickListener implements View.OnClickListener {
	final YuerCourseTabActivity$$Processor cp;

	final YuerCourseTabActivity activity;

	BackClickListener(YuerCourseTabActivity$$Processor yuercoursetabactivity$$processor, YuerCourseTabActivity yuercoursetabactivity) {
		super();
		cp = yuercoursetabactivity$$processor;
		activity = yuercoursetabactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClickBack(view);
	}
}
