/*
 * Runnable posted by DetailResponseListener; when run, it calls refreshView on that listener's
 * LiveDetailActivity.
 */
package me.garsavio.yuerapp.live.views;

final class RefreshRunnable implements Runnable
{
	final DetailResponseListener owner;
	
	RefreshRunnable(DetailResponseListener owner)
	{
		this.owner = owner;
	}
	
	public final void run()
	{
		owner.activity.refreshView();
	}
}
