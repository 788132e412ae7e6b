/*
 * Handles the order step of a purchase: it casts the Volley response to LiveResponse and passes
 * its data.orderId to LiveDetailActivity.getPayInfo. The progress dialog is left open.
 */
package me.garsavio.yuerapp.live.views;

import me.garsavio.yuerapp.live.model.LiveResponse;

final class OrderResponseListener implements com.android.volley.Response.Listener
{
	final LiveDetailActivity activity;
	
	OrderResponseListener(LiveDetailActivity activity)
	{
		this.activity = activity;
	}
	
	private void handleOrder(LiveResponse response)
	{
		activity.getPayInfo(response.data.orderId);
	}
	
	@Override
	public final void onResponse(Object response)
	{
		// A response whose data field is null would throw here.
		LiveResponse r = (LiveResponse)response;
		activity.getPayInfo(r.data.orderId);
	}
}
