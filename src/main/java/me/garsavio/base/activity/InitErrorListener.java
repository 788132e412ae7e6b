/*
 * Volley error listener that hands each error to the activity's onInitErrorResponse; it is the
 * counterpart of InitResponseListener.
 */
package me.garsavio.base.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InitErrorListener implements Response.ErrorListener {

	final BaseActivity activity;
	
	InitErrorListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onErrorResponse(VolleyError error) {
		activity.onInitErrorResponse(error);
	}

}
