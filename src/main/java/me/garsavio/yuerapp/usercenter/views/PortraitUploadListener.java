/*
 * Handles the server reply to a portrait change on the baby status fragment. It first closes the
 * progress dialog, then either applies the new image URL or shows the server's message in a long
 * toast.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

final class PortraitUploadListener implements com.android.volley.Response.Listener {
    final IndexBabyStatusFragment fragment;
    final FragmentActivity activity;
    final String url;

    PortraitUploadListener(IndexBabyStatusFragment fragment_, String url_, FragmentActivity activity_) {
        fragment = fragment_;
        url = url_;
        activity = activity_;
    }

    @Override
    public final void onResponse(Object result)
    {
        // The cast assumes the request was built to yield a UserProfileUpdateResponse; any other
        // result type throws ClassCastException.
        UserProfileUpdateResponse response = (UserProfileUpdateResponse)result;
        fragment.dismissProgressDialog();
        if (response.success) {
            // On success the URL is applied in three places: the portrait view, the session
            // profile and the fragment's tip.
            fragment.mChildPortrait.setImageURL(url, activity);
            UserSession.updateUserProfile(activity, response.data);
            fragment.mYuerTip.image = url;
            // The tip is written back as JSON so its stored copy carries the new image URL.
            YuerTip.saveToFile(fragment.getActivity(), new com.google.gson.Gson().toJson(fragment.mYuerTip));
        } else {
            fragment.showToast(response.msg, Toast.LENGTH_LONG);
        }
    }

}
