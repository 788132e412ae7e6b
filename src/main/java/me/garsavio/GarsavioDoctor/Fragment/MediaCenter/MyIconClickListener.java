package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.base.dialog.PhotoResultCallback;
import me.garsavio.cyutil.image.ImageUtils;

/**
 * A tap on the device's own icon in the ranking picks a new photo (after losing weight), which
 * is then uploaded.
 */
final class MyIconClickListener extends PhotoResultCallback implements View.OnClickListener {
    final LoseWeightRankingFragment fragment;

    MyIconClickListener(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
        dialog.setPhotoCompletedCallback(this);
        fragment.showDialog(dialog, "upload_photo");
    }

    @Override
    protected void onSuccess(Uri filePath, Context context) {
        fragment.uploadPostPhoto(ImageUtils.imageUri2Path(context, filePath));
    }
}
