/*
 * After a photo is taken, appends its Uri to the activity's selection and returns the whole list
 * under "pic_uri_list" as RESULT_OK. It then closes the picker.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import me.garsavio.yuerapp.news.OnTakePhotoSuccessListener;

final class TakePhotoResultListener implements OnTakePhotoSuccessListener {
    final CommunityPictureSelectActivity activity;

    TakePhotoResultListener(final CommunityPictureSelectActivity act) {
        this.activity = act;
    }

    @Override
    public final void onTakePhotoSuccess(Uri uri) {
        // The Uri is added before the intent is built, so the new photo is included in the
        // returned list.
        this.activity.mSelectUris.add(uri); // 增加拍摄的照片
        Intent intent = new Intent()
                .putExtra("pic_uri_list", this.activity.mSelectUris);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
