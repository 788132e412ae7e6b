/*
 * Asks the user to confirm deleting the photo shown in ViewPhotoPagerActivity by opening an
 * OK/Cancel alert under the tag "delete". DeletePhotoConfirmListener receives the button press and
 * carries out the removal.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class DeletePhotoClickListener implements View.OnClickListener {
    final ViewPhotoPagerActivity activity;
    DeletePhotoClickListener(ViewPhotoPagerActivity activity) { this.activity = activity; }
    public final void onClick(View view) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle("要删除这张照片么？");
        dialogFragment.setButtons(activity.getString(R.string.ok), activity.getString(R.string.cancel));
        dialogFragment.setOnButtonClickListener(new DeletePhotoConfirmListener(this));
        activity.showDialog(dialogFragment, "delete");
    }
}
