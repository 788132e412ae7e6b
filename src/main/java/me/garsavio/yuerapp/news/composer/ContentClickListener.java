/*
 * Wraps a shared click listener, setting the clicked view's tag to its content item before
 * delegating, so one listener can tell which item was clicked.
 */
package me.garsavio.yuerapp.news.composer;

import android.view.View;

import me.garsavio.yuerapp.news.newscontent.model.PostContent;

final class ContentClickListener implements View.OnClickListener {
	final View.OnClickListener clickListener;
    final PostContent contentItem;

	ContentClickListener(View.OnClickListener clickListener, PostContent contentItem) {
		this.clickListener = clickListener;
        this.contentItem = contentItem;
	}

	@Override
	public final void onClick(View v) {
		// With no listener the click does nothing and the tag is left unchanged.
		if (clickListener != null) {
			v.setTag(contentItem);
			clickListener.onClick(v);
		}
	}
}
