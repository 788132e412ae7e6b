/*
 * Performs a confirmed gallery deletion: button index 0 removes the current page, exits when none
 * remain, and otherwise rebuilds the pager on a valid page.
 */
package me.garsavio.widget.image;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
	final DeleteClickListener owner;
	DeleteConfirmListener(DeleteClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (which == 0) {
			int currentItem = owner.activity.mViewPager.getCurrentItem();
			owner.activity.mImageAdapter.removeItem(currentItem);
			
			if (owner.activity.mImageAdapter.getCount() == 0) {
				owner.activity.onBackPressed();
			} else {
				owner.activity.mViewPager.setAdapter(null);
				owner.activity.mViewPager.invalidate();
				owner.activity.mViewPager.setAdapter(owner.activity.mImageAdapter);
				
				// Deleting the last page leaves the index past the end: removing index 4 of 5
				// leaves 4 items, so index 3 is shown.
				if (currentItem >= owner.activity.mImageAdapter.getCount()) {
					currentItem = owner.activity.mImageAdapter.getCount() - 1;
				}
				owner.activity.onPageSelected(currentItem);
				owner.activity.mViewPager.setCurrentItem(currentItem);
			}
		}
	}
}
