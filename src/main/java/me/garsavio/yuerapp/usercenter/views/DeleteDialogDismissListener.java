/*
 * Closes the fragment's delete-confirm dialog when one of its buttons is pressed and clears the
 * field that held it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;

final class DeleteDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final UserCommentSendFragment fragment;

    DeleteDialogDismissListener(UserCommentSendFragment fragmentParam) {
        fragment = fragmentParam;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog must be dismissed before the field is cleared, because the field is the only
        // handle to the open dialog.
        fragment.mDeleteConfirmDialog.dismiss();
        fragment.mDeleteConfirmDialog = null;
    }
}
