/*
 * Handles the two-item photo dialog. Item 0 opens the camera unless a video session is flagged, in
 * which case it shows a short toast instead. Item 1 opens photo selection.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.DialogInterface;
import android.widget.Toast;

final class ChoosePhotoClickListener implements DialogInterface.OnClickListener {
    final MyProblemChoosePhotoDialog dialog;

    ChoosePhotoClickListener(MyProblemChoosePhotoDialog myProblemChoosePhotoDialog) {
        this.dialog = myProblemChoosePhotoDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the index of the tapped item. Indices other than 0 and 1 fall through the switch
        // and do nothing.
        switch (i) {
            case 0:
                if (!this.dialog.mFromVideoFlag) {
                    this.dialog.takePhoto();
                    break;
                } else {
                    // The camera is refused while mFromVideoFlag is set.
                    Toast.makeText(this.dialog.getActivity(), "正在视频中，拍照功能不能使用", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                // Picking an existing photo is allowed even while mFromVideoFlag is set.
                this.dialog.selectPhoto();
                break;
        }
    }
}
