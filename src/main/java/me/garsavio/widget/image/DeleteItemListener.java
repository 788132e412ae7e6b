/*
 * Binds a grid cell's delete action to its position, passing that position to the adapter's delete
 * listener when one is set.
 */
package me.garsavio.widget.image;

final class DeleteItemListener implements DeleteListener
{
	final ImageGridAdapter adapter;
	final int position;
	
	DeleteItemListener(ImageGridAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onDelete() {
		if (adapter.mListener != null)
			adapter.mListener.onDelete(position);
	}
}
