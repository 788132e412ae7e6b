/*
 * Generated helper for YuerCourseListFragment. It supplies the fragment's layout and copies the
 * category id stored under z0 into mCatId, keeping the field's current value when the key is
 * absent.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class YuerCourseListFragment$$Processor<T extends YuerCourseListFragment> extends V4FragmentProcessor<T> {
	/** auto generate code, do not modify!! */
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.fragment_refreshable_listview_demo;
	}

	/** auto generate code, do not modify!! */
	@Override
	protected void parseExtrasInternal(T target, Bundle extras) {
		if (extras != null) {
			// YuerCourseTabActivity's pager adapter stores each page's category id under this same
			// z0 key.
			target.mCatId = extras.getInt("z0", target.mCatId);
		}
	}
}
