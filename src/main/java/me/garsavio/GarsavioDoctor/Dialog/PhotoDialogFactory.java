package me.garsavio.GarsavioDoctor.Dialog;

import android.app.Activity;
import android.net.Uri;

import me.garsavio.widget.dialog.ChoiceDialogFragment;

/**
 * The "take a photo / pick one from the gallery" dialog of a screen that handles the results
 * itself: the camera writes to the given file and answers request code 80, the gallery answers 85.
 */
public final class PhotoDialogFactory {
    private PhotoDialogFactory() {
    }

    public static ChoiceDialogFragment getChoosePhotoDialog(Activity activity, Uri photoUri, String title) {
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        dialog.setTitle(title);
        dialog.addButton("拍照");
        dialog.addButton("从相册中选取");
        dialog.setOnButtonClickListener(new PhotoChoiceListener(activity, photoUri));
        return dialog;
    }
}
