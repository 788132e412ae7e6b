/*
 * Click handler that moves a list fragment back to its first row and hides the button that was
 * tapped.
 */
package me.garsavio.libs;

import android.view.View;

final class ScrollToTopClickListener implements View.OnClickListener
{ 

	ScrollToTopClickListener(BaseListFragment baseListFragment)
	{
		fragment = baseListFragment;
	}
    
    public final void onClick(View view)
    {
        fragment.mListView.setSelection(0);
        fragment.mScrollBtn.setVisibility(View.GONE);
    }
    
    final BaseListFragment fragment;
}
