/*
 * Picasso callback for one remote picture in the image grid. On success it saves the drawable that
 * Picasso put into the cell to a file named from the picture's URL, switches the ImageObject2 to
 * that local file, and refreshes the grid so the cell is redrawn as a local picture. A null bitmap
 * or any exception marks the picture ERROR instead.
 */
package me.garsavio.yuerapp.askdoctor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.askdoctor.doctor.ImageState;

final class ImageLoadCallback implements com.squareup.picasso.Callback {
    final ImageGridAdapter adapter;
    final ImageView uploadImage;
    final ImageObject2 image;
    final int position;

    ImageLoadCallback(ImageGridAdapter imageGridAdapter, ImageView imageView, ImageObject2 imageObject2, int i) {
        this.adapter = imageGridAdapter;
        this.uploadImage = imageView;
        this.image = imageObject2;
        this.position = i;
    }

    @Override
    public final void onError() {
        // ERROR is not DOWNLOADING, so the next getView for this item starts the download again.
        this.image.mState = ImageState.ERROR;
    }

    // Saves the downloaded picture locally so the item can be handled as a local image.
    @Override
    public final void onSuccess() {
        try {
            Bitmap bitmap = ImageUtils.drawableToBitmap(this.uploadImage.getDrawable());
            if (bitmap != null) {
                this.image.mLocalPath = Uri.fromFile(new File(FileUtils.savePic(bitmap, AppConfig.getLocalMediaFileName(this.image.mUrl)))).toString();
                this.image.mIsLocalPath = true;
                this.image.mState = ImageState.OK;
                // The refresh comes after the fields are set, so getView sees a local picture in
                // the OK state.
                this.adapter.notifyDataSetChanged();
                new StringBuilder("loaded : pos=").append(this.position).append(", url=").append(this.image.mUrl);
                return;
            }
            onError();
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder("loaded : pos=").append(this.position).append("e:").append(e.toString());
            onError();
        }
    }
}
