/*
 * Handles a tap on a row of the course list in YuerCourseListActivity. It reads the tapped
 * CourseItem from the list's adapter and hands its url and title on.
 */
package me.garsavio.yuerapp.home;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;

final class CourseItemClickListener implements AdapterView.OnItemClickListener {

	final YuerCourseListActivity activity;

	CourseItemClickListener(YuerCourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The cast holds only while the adapter returns a CourseItem for every position. Any other
		// item type throws ClassCastException here.
		CourseItem item = (CourseItem) adapterView.getAdapter().getItem(position);
		// opens the course page in the web view with its url and title
		NV.o(this.activity, CommonWebViewActivity.class, "z5", item.url, "z6", item.title);
	}
}
