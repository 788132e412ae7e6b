/*
 * Default receiver of a chosen photo. When built with an ImageView, it loads a thumbnail sized to
 * that view, shows it, and stores the Uri as the view's tag. A failed load dismisses the owning
 * ChoosePhotoDialogFragment and shows an error toast.
 */
package me.garsavio.base.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import me.garsavio.cyutil.image.ImageUtils;

public class PhotoResultCallback {

    ChoosePhotoDialogFragment mFragment;
    ImageView mShowImageView;

    public PhotoResultCallback() {
    }

    public PhotoResultCallback(ImageView image) {
        mShowImageView = image;
    }

    /**
     * Without an ImageView nothing happens; the thumbnail size uses the view's current width and
     * height.
     */
    protected void onSuccess(Uri filePath, Context context) {
        if (mShowImageView != null) {
            Bitmap bitmap = ImageUtils.getThumb(context,
                    filePath, mShowImageView.getWidth(), mShowImageView
                    .getHeight());

            // 处理失败的情况
            if (bitmap == null) {
                onFailed();

            } else {
                onSuccess(filePath, bitmap);
            }
        }

    }

    protected void onSuccess(Uri filePath, Bitmap bmp) {
        if (mShowImageView != null) {
            mShowImageView.setImageBitmap(bmp);
            mShowImageView.setTag(filePath);
        }
    }

    protected void onFailed() {

        // Works only after setFragment; otherwise a failure passes silently.
        if (mFragment != null) {
            mFragment.dismiss();

            Toast.makeText(mFragment.getActivity(), "出错了，照片无效",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void setFragment(ChoosePhotoDialogFragment f) {

        mFragment = f;
    }

}
