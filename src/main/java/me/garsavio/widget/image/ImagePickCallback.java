/*
 * Base callback for image picking whose success hooks do nothing by default, while onFailed shows
 * a short toast when it gets a non-null context.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class ImagePickCallback {

    protected void onFailed(Context context) {
        if (context != null) {
            Toast.makeText(context, "出错了，照片无效", Toast.LENGTH_SHORT).show();
        }
    }

    protected void onPickMultiImageSuccess(List<Uri> uriString) {
    }

    protected void onSuccess(Uri uri) {
    }
}
