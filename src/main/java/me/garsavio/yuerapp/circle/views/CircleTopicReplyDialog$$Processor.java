/*
 * Wires CircleTopicReplyDialog's inflated layout to its fields and buttons, using the same view
 * ids and layout as the dialog's annotations.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CircleTopicReplyDialog$$Processor<T extends CircleTopicReplyDialog> extends V4FragmentProcessor<T> {
	@Override
    protected void bindViewsInternal(final T target, View view) {
		// Each button gets a listener only when it is found in the view, and each listener holds
		// this processor and the dialog.
		View v1 = getView(view, R.id.circle_topic_reply_tv_cancle, null);
		if (v1 != null) {
			v1.setOnClickListener(new ReplyDialogCancelListener(this, target));
		}
		View v2 = getView(view, R.id.circle_topic_reply_tv_ok, null);
		if (v2 != null) {
			v2.setOnClickListener(new ReplyDialogOkListener(this, target));
		}
		target.mReplyTo = getView(view, R.id.circle_topic_reply_replyto, target.mReplyTo);
		target.mEditView = getView(view, R.id.circle_topic_reply_edit_content, target.mEditView);
	}

	@Override
    protected int layoutResource(T target, Context context) {
		return R.layout.dialog_circle_topic_reply;
	};
}
