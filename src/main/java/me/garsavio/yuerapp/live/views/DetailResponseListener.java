/*
 * Casts a Volley response to LiveRoom and stores it as LiveDetailActivity.mLiveDetailData. It then
 * posts a RefreshRunnable to a new Handler, so refreshView runs afterward on the current thread's
 * looper and reads the stored data.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Handler;

import me.garsavio.yuerapp.live.model.LiveRoom;

final class DetailResponseListener implements com.android.volley.Response.Listener
{
	final LiveDetailActivity activity;
	
	DetailResponseListener(LiveDetailActivity activity)
	{
		this.activity = activity;
	}
	
	private void handleDetail(LiveRoom room)
	{	
		activity.mLiveDetailData = room;
		new Handler().post(new RefreshRunnable(this));
	}
	
	@Override
	public final void onResponse(Object response)
	{
		LiveRoom r = (LiveRoom)response;
		activity.mLiveDetailData = r;
		new Handler().post(new RefreshRunnable(this));
	}
}
