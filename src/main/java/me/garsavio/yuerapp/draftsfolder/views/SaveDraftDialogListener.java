/*
 * Turns a save-draft dialog button index into a callback call. Index 0 calls onSaveDraft and index
 * 1 calls onQuit. Any other index does nothing, and so does a null callback. The callback is read
 * from the fragment on each click, so a callback set after this listener was built is still used.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.content.DialogInterface;

final class SaveDraftDialogListener implements DialogInterface.OnClickListener {
    final SaveDraftDialogFragment fragment;

    SaveDraftDialogListener(SaveDraftDialogFragment saveDraftDialogFragment) {
        this.fragment = saveDraftDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                if (this.fragment.mSaveDraftCallback != null) {
                    this.fragment.mSaveDraftCallback.onSaveDraft();
                    return;
                }
                return;
            case 1:
                if (this.fragment.mSaveDraftCallback != null) {
                    this.fragment.mSaveDraftCallback.onQuit();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
