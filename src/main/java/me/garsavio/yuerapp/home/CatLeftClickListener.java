/*
 * Forwards each click on the attached view to the stored YuerCourseTabActivity's onClickCatLeft,
 * passing the clicked view through unchanged.
 */
package me.garsavio.yuerapp.home;

import android.view.View;

final class CatLeftClickListener implements View.OnClickListener {
	final YuerCourseTabActivity activity;

	final YuerCourseTabActivity$$Processor cp;

	CatLeftClickListener(YuerCourseTabActivity$$Processor processor,
			YuerCourseTabActivity tabActivity) {
		super();
		this.cp = processor;
		this.activity = tabActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClickCatLeft(view);
	}
}
