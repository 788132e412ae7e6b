/*
 * Volley response listener that passes each untyped response object to the activity's
 * onInitResponse.
 */
package me.garsavio.base.activity;

import com.android.volley.Response;

final class InitResponseListener implements Response.Listener {

	final BaseActivity activity;
	
	InitResponseListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(Object response) {
		activity.onInitResponse(response);
	}

}
