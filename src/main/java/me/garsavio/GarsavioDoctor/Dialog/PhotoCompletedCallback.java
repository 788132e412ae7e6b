package me.garsavio.GarsavioDoctor.Dialog;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import me.garsavio.base.dialog.PhotoResultCallback;
import me.garsavio.cyutil.image.ImageUtils;

/**
 * The picked picture shows in the given view, which keeps the picture's file path as its tag.
 */
public class PhotoCompletedCallback extends PhotoResultCallback {
    private final ImageView mImageView;

    public PhotoCompletedCallback(ImageView image) {
        super(image);
        mImageView = image;
    }

    @Override
    protected void onSuccess(Uri filePath, Context context) {
        super.onSuccess(filePath, context);
        if (filePath.equals(mImageView.getTag())) {
            mImageView.setTag(ImageUtils.imageUri2Path(context, filePath));
        }
    }
}
