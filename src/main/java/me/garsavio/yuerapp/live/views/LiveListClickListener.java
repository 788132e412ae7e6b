/*
 * Callback for live-list rows: item taps report a live id, and performer-image taps report a
 * position.
 */
package me.garsavio.yuerapp.live.views;

public abstract interface LiveListClickListener extends android.view.View.OnClickListener
{
	public abstract void onListItemClick(String liveid);
	public abstract void onPerformerImageClick(int position);
}
