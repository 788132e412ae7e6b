/*
 * On click, reports the position captured at construction to the holder's
 * mListener.onPerformerImageClick; mListener is read at click time, and null means nothing
 * happens.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class PerformerAvatarClickListener implements android.view.View.OnClickListener
{
	final LiveListViewHolder holder;
	final int position;
	
	PerformerAvatarClickListener(LiveListViewHolder holder, int position)
	{
		this.holder = holder;
		this.position = position;
	}
	
	public final void onClick(View view)
	{
		if (holder.mListener != null)
			holder.mListener.onPerformerImageClick(position);
	}
}
