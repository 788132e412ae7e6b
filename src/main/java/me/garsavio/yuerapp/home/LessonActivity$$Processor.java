/*
 * Generated helper that gives ActivityProcessor the layout for LessonActivity, the same id its
 * ContentView annotation names.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LessonActivity$$Processor<T extends LessonActivity> extends ActivityProcessor<T> {
	/** auto generate code, do not modify!! */
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_lesson;
	}
}
