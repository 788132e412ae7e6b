/*
 * Renders one grid cell for an image item and picks the local or remote path in setData. A local
 * item shows a thumbnail, a drawable resource or nothing, with an overlay while it is uploading or
 * has failed. A remote item moves from INIT to DOWNLOADING when its thumbnail fetch starts, and
 * later shows its full URL or a failure icon. The delete button's visibility follows the item's
 * isShowDelete flag.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.AppConfig;

public class ImageGridViewHolder extends G7ViewHolder<ImageItem> {
    @ViewBinding(id = R.id.upload_image_view)
    protected WebImageView mImageView;
    @ViewBinding(id = R.id.upload_image_floating_layer)
    protected UploadImageFloatingLayer mFloatingView;
    @ViewBinding(id = R.id.delete_btn)
    protected ImageView mDeleteBtn;
    DeleteListener mDeleteListener;

    private void downloadImage(Context context, ImageItem imageItem) {
        mImageView.setDefaultResourceId(R.drawable.default_thumb);
        // Fetches the thumbnail URI derived from the remote URL and shows the default thumb until
        // it loads.
        String url = AppConfig.getMediaImageThumbUri(imageItem.remoteUrl);
        mImageView.setImageURL(url, context, new GridImageLoadCallback(this, imageItem, context));
    }

    private void renderLocalImage(Context context, ImageItem imageItem) {
        boolean needShowFloatingLayer = true;
        if (imageItem.localUri == null) {
            mImageView.setVisibility(View.GONE);
            needShowFloatingLayer = false;
        } else if ("@drawable".equals(imageItem.localUri.getScheme())) {
            // A URI with the @drawable scheme carries a resource id as its path. For example, path
            // /42 becomes 42 and is drawn centered with no overlay.
            mImageView.setImageResource(Integer.parseInt(imageItem.localUri.getPath().replace("/", "")));
            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            needShowFloatingLayer = false;
        } else {
            // The thumbnail is decoded at the view's current size. The overlay shows the item's
            // progress and is visible only while UPLOADING or ERROR.
            mImageView.setImageBitmap(ImageUtils.getThumb(context, imageItem.localUri,
                    mImageView.getWidth(), mImageView.getHeight()));
            mFloatingView.setProgress(imageItem.progress);
            needShowFloatingLayer = imageItem.state == UploadState.ERROR
                    || imageItem.state == UploadState.UPLOADING;
        }
        mFloatingView.setVisibility(needShowFloatingLayer ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getViewLayout(ImageItem element) {
        return R.layout.item_image_grid;
    }

    final void renderRemoteImage(Context context, ImageItem imageItem) {
        mFloatingView.setVisibility(View.GONE);
        // Setting DOWNLOADING right after the fetch starts stops later rebinds of the same item
        // from starting it again; a DOWNLOADING item is left untouched.
        if (UploadState.INIT.equals(imageItem.state)) {
            downloadImage(context, imageItem);
            imageItem.state = UploadState.DOWNLOADING;
        } else if (!UploadState.DOWNLOADING.equals(imageItem.state)) {
            if (UploadState.OK.equals(imageItem.state)) {
                mImageView.setImageURL(imageItem.remoteUrl, context);
            } else if (UploadState.ERROR.equals(imageItem.state)) {
                mImageView.setImageResource(R.drawable.icon_failure);
            }
        }
    }

    @Override
    protected void setData(Context context, ImageItem imageItem) {
        mDeleteBtn.setVisibility(imageItem.isShowDelete ? View.VISIBLE : View.GONE);
        mDeleteBtn.setOnClickListener(new DeleteButtonClickListener(this));
        // Scale type and visibility are reset on every bind because renderLocalImage may have left
        // a recycled view GONE or CENTER_INSIDE.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setVisibility(View.VISIBLE);
        if (imageItem.isLocal) {
            renderLocalImage(context, imageItem);
        } else {
            renderRemoteImage(context, imageItem);
        }
    }

    public void setOnDeleteListener(DeleteListener deleteListener) {
        mDeleteListener = deleteListener;
    }
}
