/*
 * Generated binder that looks up the image, title and content views of a course cell inside the
 * given container. It stores them on the holder's matching ViewBinding fields.
 */
package me.garsavio.yuerapp.home;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class YuerCourseListHolder$$Processor<T extends YuerCourseListHolder> extends GeneralProcessor<T> {
	/** auto generate code, do not modify!! */
	@Override
	protected void bindViewsInternal(T target, View container) {
		target.mImage = getView(container, R.id.cell_course_iv_image, target.mImage);
		target.mTitle = getView(container, R.id.cell_course_tv_title, target.mTitle);
		target.mContent = getView(container, R.id.cell_course_tv_content, target.mContent);
	}
}
