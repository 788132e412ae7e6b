package me.garsavio.GarsavioYuer.Activities.BBS;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;
import me.garsavio.cyutil.image.ImageUtils;

/**
 * A picked or taken picture joins the post's pictures by its file path (none when the picture
 * can't be read as a file, which finishAddImage reports).
 */
final class PhotoCompletedCallback extends PhotoResultCallback {
    final BBSEditActivity activity;

    PhotoCompletedCallback(BBSEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Uri filePath, Context context) {
        activity.finishAddImage(ImageUtils.imageUri2Path(context, filePath));
    }
}
