package me.garsavio.GarsavioYuer.Fragment.Reading;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;
import me.garsavio.cyutil.image.ImageUtils;

/**
 * The picked (cropped) picture becomes the reading home's own picture: saved to its file, then
 * shown from there.
 */
final class PhotoCompletedCallback extends PhotoResultCallback {
    final ReadingHomeFragment fragment;

    PhotoCompletedCallback(ReadingHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Uri filePath, Context context) {
        fragment.saveTempFile(ImageUtils.imageUri2Path(context, filePath));
        fragment.refreshPicView("");
    }
}
