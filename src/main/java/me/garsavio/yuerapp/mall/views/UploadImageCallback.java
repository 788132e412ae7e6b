/*
 * Completes one upload to the storage service. It first hides the loading progress. On success it
 * stores the returned img_url for the front or back side, shows the image and reveals that side's
 * delete button; on failure it shows the error text.
 */
package me.garsavio.yuerapp.mall.views;

import android.net.Uri;
import android.view.View;

import org.json.JSONObject;

class UploadImageCallback implements com.qiniu.android.storage.UpCompletionHandler {
    final MallUploadIdActivity activity;
    final int type;
    final Uri uri;

    UploadImageCallback(MallUploadIdActivity mallUploadIdActivity, int type, Uri uri) {
        this.activity = mallUploadIdActivity;
        this.type = type;
        this.uri = uri;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        this.activity.dismissLoadingProgress();
        if (info.isOK()) {
            // optString gives an empty string, not null, when img_url is missing from the reply.
            String img_url = response.optString("img_url");
            // Type 0 fills the front image and every other value fills the back.
            if (this.type == 0) {
                this.activity.fontUrl = img_url;
                // The view shows the local uri, not the uploaded URL.
                this.activity.idFontImageView.setImageURI(this.uri);
                this.activity.deletFontBtn.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.backUrl = img_url;
            this.activity.idBackImageView.setImageURI(this.uri);
            this.activity.deleteBackBtn.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.showToast(info.error);
    }
}
