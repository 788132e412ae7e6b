/*
 * Builds and shows a one-button choice dialog on a long press in the gallery. Its cancel and click
 * listeners each hold this listener and the dialog, so the click path can reach the activity.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.widget.dialog.ChoiceDialogFragment;

/**
 * 画廊的长点击响应绑定
 */
final class GalleryLongClickListener implements View.OnLongClickListener {
    final CircleGalleryActivity activity;

    GalleryLongClickListener(CircleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {

        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        // The title is empty and hidden, leaving only the save button and cancel.
        dialog.setTitle("");
        dialog.addButton("保存到手机");

        dialog.setShowTitle(false);
        dialog.setShowCancel(true);
        dialog.setDismissOnItemClick(true);

        dialog.setOnCancelListener(new GalleryDialogCancelListener(this, dialog));
        dialog.setOnButtonClickListener(new GalleryDialogClickListener(this, dialog));

        activity.showDialog(dialog);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
