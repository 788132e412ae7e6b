package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;
import me.garsavio.cyutil.image.ImageUtils;

/**
 * The picked (and cropped) photo is uploaded and made the user's photo.
 */
final class PhotoChooseCallback extends PhotoResultCallback {
    final MyTaskActivity activity;

    PhotoChooseCallback(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Uri filePath, Context context) {
        activity.uploadAndModifyPhoto(ImageUtils.imageUri2Path(context, filePath));
    }
}
