/*
 * Volley error callback that hands any failure of a fragment's first data load to that fragment's
 * onInitErrorResponse.
 */
package me.garsavio.libs;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InitErrorListener implements Response.ErrorListener 
{ 
	InitErrorListener(BaseFragment baseFragment)
	{
		fragment = baseFragment;
	}
	
	public final void onErrorResponse(VolleyError volleyError)
    {
        fragment.onInitErrorResponse(volleyError);
    }
	
	
	final BaseFragment fragment;

}
