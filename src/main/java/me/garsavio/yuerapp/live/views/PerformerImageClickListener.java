/*
 * On click, sends the stored position to the holder's mListener.onPerformerImageClick, checking
 * for a null mListener when the click happens.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class PerformerImageClickListener implements android.view.View.OnClickListener
{
	final LiveListViewHolder holder;
	final int position;
	
	PerformerImageClickListener(LiveListViewHolder holder, int position)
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
