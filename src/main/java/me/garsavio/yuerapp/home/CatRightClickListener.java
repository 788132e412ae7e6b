/*
 * Forwards each click on the attached view to the stored YuerCourseTabActivity's onClickCatRight,
 * passing the clicked view through unchanged.
 */
package me.garsavio.yuerapp.home;

import android.view.View;

final class CatRightClickListener implements View.OnClickListener {
	final YuerCourseTabActivity$$Processor cp;

	final YuerCourseTabActivity activity;

	CatRightClickListener(YuerCourseTabActivity$$Processor processor,
			YuerCourseTabActivity tabActivity) {
		super();
		cp = processor;
		activity = tabActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClickCatRight(view);
	}
}
