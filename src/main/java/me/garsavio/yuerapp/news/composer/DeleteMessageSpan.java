/*
 * A clickable text span that tags the clicked widget with a delete operation for its message, then
 * hands the click to a shared listener that reads the tag.
 */
package me.garsavio.yuerapp.news.composer;

import android.text.style.ClickableSpan;
import android.view.View;

import me.garsavio.yuerapp.news.newscontent.model.PostDetail;

final class DeleteMessageSpan extends ClickableSpan {
	final PostDetail messageEntry;
	final View.OnClickListener clickListener;

	DeleteMessageSpan(View.OnClickListener clickListener, PostDetail messageEntry) {
		super();
		this.clickListener = clickListener;
		this.messageEntry = messageEntry;
	}

	@Override
	public final void onClick(View widget) {
		// With no listener the click is ignored and the widget's tag is not touched.
		if (clickListener != null) {
			widget.setTag(new MessageOperation(messageEntry, MessageOperation.OPERATION_DELETE));
			clickListener.onClick(widget);
		}
	}
}
