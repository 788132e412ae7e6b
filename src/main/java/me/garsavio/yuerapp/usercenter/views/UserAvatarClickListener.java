/*
 * Forwards a click on a received comment's avatar to the view holder's handler with the clicked
 * view. The processor is stored next to the holder, but only the holder is called.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class UserAvatarClickListener implements View.OnClickListener {

	final UserCommentReceiveViewHolder$$Processor processor;
	final UserCommentReceiveViewHolder holder;

	UserAvatarClickListener(UserCommentReceiveViewHolder$$Processor processorParam,
			UserCommentReceiveViewHolder holderParam) {
		processor = processorParam;
		holder = holderParam;
	}

	@Override
	public final void onClick(View view) {
		holder.onUserAvtarClicked(view);
	}
}
