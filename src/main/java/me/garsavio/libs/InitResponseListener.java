/*
 * Volley success callback that hands the result of a fragment's first data load to its
 * onInitResponse.
 */
package me.garsavio.libs;

import com.android.volley.Response;

final class InitResponseListener implements Response.Listener
{   
	InitResponseListener(BaseFragment baseFragment)
	{
		fragment = baseFragment;
	}
    
    public final void onResponse(Object obj)
    {
        fragment.onInitResponse(obj);
    }
    
    final BaseFragment fragment;
}
