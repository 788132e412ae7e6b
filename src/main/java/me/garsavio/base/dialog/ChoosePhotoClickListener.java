/*
 * Dialog button handler: button 0 starts a camera capture that writes to the held Uri, button 1
 * starts a gallery pick, both from the held Activity; other indexes do nothing.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import me.garsavio.cyutil.os.MarketUtils;

final class ChoosePhotoClickListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final Uri uri;

    ChoosePhotoClickListener(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface DeleteCancelListener, int which) {
        // The indexes follow the button order in ChoosePhotoDialogs, camera first and album
        // second.
        switch (which) {
            // 拍照
            case 0:
                MarketUtils.takePhoto(activity, 80, uri);
                break;
            // 从相册选择照片
            case 1:
                MarketUtils.choosePhoto(activity, 85);
                break;
            default:
                break;
        }
    }
}
