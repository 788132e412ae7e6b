/*
 * Click handler that makes a list fragment reload its data, passing true to loadingData.
 */
package me.garsavio.libs;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener
{ 

	ReloadClickListener(BaseListFragment baseListFragment)
	{
		fragment = baseListFragment;
	}
    
    public final void onClick(View view)
    {
        fragment.loadingData(true);
    }

    
    final BaseListFragment fragment;
}
