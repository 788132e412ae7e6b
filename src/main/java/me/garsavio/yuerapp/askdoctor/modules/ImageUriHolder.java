/*
 * Holds one public, reassignable Uri that points to an image.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.net.Uri;

public final class ImageUriHolder {
    public Uri imageUri;

    public ImageUriHolder(Uri uri) {
        this.imageUri = uri;
    }
}
