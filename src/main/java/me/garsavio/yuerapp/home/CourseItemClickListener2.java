package me.garsavio.yuerapp.home;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Opens the tapped course in CommonWebViewActivity, passing its url and title as extras.
 */
final class CourseItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
	final YuerCourseListFragment fragment;

	CourseItemClickListener2(YuerCourseListFragment yuercourselistfragment) {
		super();
		fragment = yuercourselistfragment;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		CourseItem coursetem;
		// Adapter index is position minus one, so position i opens item i - 1.
		coursetem = (CourseItem) adapterview.getAdapter().getItem(i - 1);
		NV.o(fragment.getActivity(), me.garsavio.base.activity.CommonWebViewActivity.class, "z5", coursetem.url, "z6", coursetem.title);
		return;
	}
}
