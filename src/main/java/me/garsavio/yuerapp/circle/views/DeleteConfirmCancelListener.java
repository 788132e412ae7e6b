/*
 * Cancel action of the delete-confirm dialog on the user topics screen.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.DialogInterface;

final class DeleteConfirmCancelListener implements DialogInterface.OnClickListener {
    final CircleUserTopicsFragment fragment;

    DeleteConfirmCancelListener(CircleUserTopicsFragment circleUserTopicsFragment) {
        this.fragment = circleUserTopicsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The fragment's field is cleared after dismissing, so it holds no dialog that is already
        // gone.
        this.fragment.mDeleteConfirmDialog.dismiss();
        this.fragment.mDeleteConfirmDialog = null;
    }
}
