/*
 * Finishes a Qiniu portrait upload for IndexBabyStatusFragment. After the progress dialog closes,
 * a successful upload's img_url decides the next step. A logged-in user has the change sent
 * through modifyPhoto with the local Uri. A logged-out user has the change stored locally and
 * shown in mChildPortrait.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.model.account.User;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

final class IndexPortraitUploadResponseListener implements com.qiniu.android.storage.UpCompletionHandler {
    final IndexBabyStatusFragment fragment;
    final Uri uri;

    IndexPortraitUploadResponseListener(IndexBabyStatusFragment fragment, Uri uri) {
        super();
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override  // com.qiniu.android.storage.UpCompletionHandler
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        // The dialog is closed before any check, so it goes away on every outcome.
        this.fragment.dismissProgressDialog();
        // When info.isOK() is false, info.error is shown as a toast and nothing else changes.
        if(!info.isOK()) {
            this.fragment.showToast(info.error);
        }
        else {
            String imageUrl = response.optString("img_url");
            // A missing or empty img_url ends handling with no toast and no change.
            if(!TextUtils.isEmpty(imageUrl)) {
                if(User.getUser(this.fragment.getActivity().getApplicationContext()).isLoggedIn()) {
                    this.fragment.modifyPhoto(this.uri, imageUrl);
                }
                else {
                    // Not logged in: keep the new portrait locally only
                    UserSession session = UserSession.getInstance(this.fragment.getActivity());
                    // The URL goes into both the session and mYuerTip, and each is written to file
                    // before the view is updated.
                    session.babyImage = imageUrl;
                    this.fragment.mYuerTip.image = imageUrl;
                    YuerTip.saveToFile(this.fragment.getActivity(), new com.google.gson.Gson().toJson(this.fragment.mYuerTip, YuerTip.class));
                    UserSession.saveToFile(this.fragment.getActivity(), session);
                    this.fragment.mChildPortrait.setImageURL(imageUrl, this.fragment.getActivity());
                }
            }
        }
    }
}
