/*
 * Casts the Volley response to WeixinPayParams, closes the progress dialog on LiveDetailActivity,
 * and then hands the parameters to the activity's pay method.
 */
package me.garsavio.yuerapp.live.views;

import me.garsavio.yuerapp.services.model.WeixinPayParams;

final class PaymentResponseListener implements com.android.volley.Response.Listener
{
	final LiveDetailActivity activity;
	
	PaymentResponseListener(LiveDetailActivity activity)
	{
		this.activity = activity;
	}
	
	private void handlePayment(WeixinPayParams params)
	{
		activity.dismissProgressDialog();
		activity.pay(params);
	}
	
	@Override
	public final void onResponse(Object response)
	{
		WeixinPayParams r = (WeixinPayParams)response;
		// The dialog is dismissed before pay is called, so it is gone when payment begins.
		activity.dismissProgressDialog();
		activity.pay(r);
	}
}
