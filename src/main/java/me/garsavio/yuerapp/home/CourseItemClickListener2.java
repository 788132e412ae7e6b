/*
 * Handles a tap on a course list row by taking the adapter item at the shifted index and passing
 * the fragment's activity, the CommonWebViewActivity class, and the item's url and title to NV.o.
 */
package me.garsavio.yuerapp.home;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;

final class CourseItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
	final YuerCourseListFragment fragment;

	CourseItemClickListener2(YuerCourseListFragment listFragment) {
		super();
		fragment = listFragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		CourseItem courseItem;
		// Adapter index is position minus one, so position p opens item p - 1.
		courseItem = (CourseItem) parent.getAdapter().getItem(position - 1);
		NV.o(fragment.getActivity(), me.garsavio.base.activity.CommonWebViewActivity.class, "z5", courseItem.url, "z6", courseItem.title);
		return;
	}
}
