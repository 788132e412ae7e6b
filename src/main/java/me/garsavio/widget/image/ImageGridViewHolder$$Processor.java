/*
 * Binds the three child views of one image grid cell (the image, the progress overlay and the
 * delete button) from the inflated root into the holder's fields by resource id.
 */
package me.garsavio.widget.image;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ImageGridViewHolder$$Processor<T extends ImageGridViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View root) {
        target.mImageView = getView(root, R.id.upload_image_view, target.mImageView);
        target.mFloatingView = getView(root, R.id.upload_image_floating_layer, target.mFloatingView);
        target.mDeleteBtn = getView(root, R.id.delete_btn, target.mDeleteBtn);
    }
}
