/*
 * On click, passes the string captured at construction to the holder's mListener.onListItemClick;
 * mListener is read at click time, and when it is null nothing happens.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class ListItemClickListener implements android.view.View.OnClickListener
{
	final LiveListViewHolder holder;
	final String text;
	
	ListItemClickListener(LiveListViewHolder holder, String text)
	{
		this.holder = holder;
		this.text = text;
	}
	
	public final void onClick(View view)
	{
		if (holder.mListener != null)
			holder.mListener.onListItemClick(text);
	}
}
