/*
 * Relays a delete-button click to the holder's current delete listener; without a listener the
 * click is ignored.
 */
package me.garsavio.widget.image;

import android.view.View;

final class DeleteButtonClickListener implements View.OnClickListener
{
	final ImageGridViewHolder holder;
	DeleteButtonClickListener(ImageGridViewHolder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (holder.mDeleteListener != null)
			holder.mDeleteListener.onDelete();
	}
}
