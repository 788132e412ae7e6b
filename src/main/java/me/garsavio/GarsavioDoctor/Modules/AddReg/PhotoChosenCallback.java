package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.base.dialog.PhotoResultCallback;

/**
 * The chosen photo is shown in the booking form; the view's tag becomes the photo's local path
 * (submit uploads the file at that path), and the delete button replaces the upload prompt.
 */
final class PhotoChosenCallback extends PhotoResultCallback {

    final AddRegEditInfoActivity activity;
    final ImageView photoView;

    PhotoChosenCallback(AddRegEditInfoActivity activity, ImageView photoView) {
        super(photoView);
        this.activity = activity;
        this.photoView = photoView;
    }

    @Override
    protected void onSuccess(Uri filePath, Bitmap bmp) {
        photoView.setImageBitmap(bmp);
        photoView.setTag("file".equals(filePath.getScheme()) ? filePath.getPath() : filePath.toString());
        activity.uploadPhotoTextView.setVisibility(View.INVISIBLE);
        activity.deletePhotoView.setVisibility(View.VISIBLE);
    }
}
