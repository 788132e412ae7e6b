/*
 * Caches a grid cell's image and overlay views, stored as the cell's tag.
 */
package me.garsavio.yuerapp.askdoctor;

import android.widget.ImageView;

import me.garsavio.widget.image.UploadImageFloatingLayer;

public final class ImageItemViewHolder {
    UploadImageFloatingLayer floatingLayout;
    ImageView uploadImage;
}
