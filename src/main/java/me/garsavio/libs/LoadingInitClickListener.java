/*
 * Click handler that makes a fragment run its first data load again, such as from a retry view.
 */
package me.garsavio.libs;

import android.view.View;

final class LoadingInitClickListener implements View.OnClickListener
{ 
	LoadingInitClickListener(BaseFragment baseFragment)
	{
		fragment = baseFragment;
	}  
	
    public final void onClick(View view)
    {
        fragment.loadingInitData();
    }
    
    final BaseFragment fragment;

}
