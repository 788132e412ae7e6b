/*
 * Binds the three view fields of UserCircleTopicViewHolder from a container by id, passing each
 * field's current value to getView.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserCircleTopicViewHolder$$Processor<T extends UserCircleTopicViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T t, View container) {
		t.mTopicDate = getView(container, R.id.topic_date, t.mTopicDate);
		t.mTopicMonth = getView(container, R.id.topic_month, t.mTopicMonth);
		t.mDeleteBtn = getView(container, R.id.delete_btn, t.mDeleteBtn);
	}
}
