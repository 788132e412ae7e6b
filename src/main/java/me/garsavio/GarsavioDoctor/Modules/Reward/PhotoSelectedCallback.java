package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.base.dialog.PhotoResultCallback;

/**
 * The chosen picture is shown above the reward's text; the view's tag becomes the picture's local
 * path (submit uploads it when the tag is set), the delete button replaces the upload prompt.
 */
final class PhotoSelectedCallback extends PhotoResultCallback {

    final RewardPublishActivity activity;
    final ImageView imageView;

    PhotoSelectedCallback(RewardPublishActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    protected void onSuccess(Uri filePath, Bitmap bmp) {
        imageView.setImageBitmap(bmp);
        imageView.setTag("file".equals(filePath.getScheme()) ? filePath.getPath() : filePath.toString());
        imageView.setVisibility(View.VISIBLE);
        activity.mDeletePhotoView.setVisibility(View.VISIBLE);
        activity.mUploadPhotoTextView.setVisibility(View.GONE);
        activity.mArrowRight.setVisibility(View.GONE);
    }
}
