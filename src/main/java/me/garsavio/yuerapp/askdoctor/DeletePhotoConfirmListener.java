/*
 * Removes the current photo when the delete dialog reports button index 0, then keeps the pager
 * consistent; any other index does nothing.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

final class DeletePhotoConfirmListener implements DialogInterface.OnClickListener {
    final DeletePhotoClickListener owner;
    DeletePhotoConfirmListener(DeletePhotoClickListener owner) { this.owner = owner; }

    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which != 0) {
            return;
        } else {
            int currentItem = owner.activity.mVPContent.getCurrentItem();
            owner.activity.mImageAdapter.removePhoto(currentItem);
            if (owner.activity.mImageAdapter.getCount() != 0) {
                // Detaching and reattaching the adapter makes the ViewPager rebuild its pages from
                // the shortened list.
                owner.activity.mVPContent.setAdapter(null);
                owner.activity.mVPContent.invalidate();
                owner.activity.mVPContent.setAdapter(owner.activity.mImageAdapter);
                int newItem = currentItem;
                // Deleting the last page moves to the new last page. With 3 photos and index 2
                // removed, the count becomes 2, so the pager shows index 1. When no photos remain,
                // the screen is left through onBackPressed.
                if (currentItem >= owner.activity.mImageAdapter.getCount()) {
                    newItem = owner.activity.mImageAdapter.getCount() - 1;
                }
                owner.activity.onPageSelected(newItem);
                owner.activity.mVPContent.setCurrentItem(newItem);
            } else {
                owner.activity.onBackPressed();
            }
        }
    }
}
