package me.garsavio.yuerapp.home;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class YuerCourseListActivity$$Processor<T extends YuerCourseListActivity> extends ActivityProcessor<T> {
	/** auto generate code, do not modify!! */
	@Override
	protected void bindViewsInternal(T target) {
		target.mListView = getView(target, R.id.course_list_lv_content, target.mListView);
	}

	/** auto generate code, do not modify!! */
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_course_list;
	}

	/** auto generate code, do not modify!! */
	@Override
	protected void parseExtrasInternal(T target, Bundle extras) {
		// With no extras, both fields keep their declared defaults.
		if (extras != null) {
			target.mTitle = extras.getString("d5", target.mTitle);
			// The containsKey check leaves items unchanged when "hp12" is absent; the cast assumes
			// the extra is an ArrayList of CourseItem.
			if (extras.containsKey("hp12")) {
				target.items = (java.util.ArrayList<me.garsavio.yuerapp.home.CourseItem>)extras.get("hp12");
			}
		}
	}
}
