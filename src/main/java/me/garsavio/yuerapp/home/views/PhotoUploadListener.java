/*
 * Completion handler for the Qiniu upload of a baby photo. It hides the progress dialog, then on
 * success reads img_url from the JSON reply. For a logged-in user the photo is applied through
 * modifyPhoto. For a guest the url is written into the session and the tip, both are saved to
 * file, and the portrait view shows it.
 */
package me.garsavio.yuerapp.home.views;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.model.account.User;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

final class PhotoUploadListener implements com.qiniu.android.storage.UpCompletionHandler {
    final BabyStatusFragment2_4_0 fragment;
    final Uri uri;

    PhotoUploadListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0, Uri uri) {
        this.fragment = babyStatusFragment2_4_0;
        this.uri = uri;
    }

    @Override
    public final void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        this.fragment.dismissProgressDialog();
        if (info.isOK()) {
            String imageUrl = response.optString("img_url");
            // A missing or empty img_url ends the callback with no change and no message.
            if (!TextUtils.isEmpty(imageUrl)) {
                if (User.getUser(this.fragment.getActivity().getApplicationContext()).isLoggedIn()) {
                    this.fragment.modifyPhoto(this.uri, imageUrl);
                    return;
                }
                // Guest path: the tip is also marked as no longer using the default image before
                // both objects are saved, so the stored copies carry the new url.
                UserSession session = UserSession.getInstance(this.fragment.getActivity());
                session.babyImage = imageUrl;
                this.fragment.mYuerTip.image = imageUrl;
                this.fragment.mYuerTip.babyImageDefault = false;
                YuerTip.saveToFile(this.fragment.getActivity(), new com.google.gson.Gson().toJson(this.fragment.mYuerTip, YuerTip.class));
                UserSession.saveToFile(this.fragment.getActivity(), session);
                this.fragment.mChildPortrait.setImageURL(imageUrl, this.fragment.getActivity());
            }
        } else {
            // When info.isOK() is false, only info.error is shown.
            this.fragment.showToast(info.error);
        }
    }
}
