/*
 * Builds a ChoiceDialogFragment with the given title and icon buttons for camera and album, wired
 * to ChoosePhotoClickListener, so both picks start from the given Activity and the camera writes
 * to uri.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.DialogFragment;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

/**
 * 选择图片的 Dialog
 * 
 */
public final class ChoosePhotoDialogs {
	public static final String DIALOG_TAG_CHOOSE_PHOTO = "dialog_photo";

	public static DialogFragment getChoosePhotoDialog(Activity activity, Uri uri, String title) {
		ChoiceDialogFragment dlg = new ChoiceDialogFragment();
		dlg.setTitle(title);

		dlg.addButton(R.drawable.myproblem_dialog_icon_camera, "拍照");
		dlg.addButton(R.drawable.myproblem_dialog_icon_album, "从相册中选取");
		dlg.setOnButtonClickListener(new ChoosePhotoClickListener(activity, uri));
		return dlg;
	}
}
