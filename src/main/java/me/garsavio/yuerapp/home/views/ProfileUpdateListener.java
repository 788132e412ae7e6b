/*
 * Volley listener for the profile update after a photo upload. It hides the progress dialog. On
 * success it shows imageUrl in the portrait, merges the returned data into UserSession, stores the
 * url in the fragment's YuerTip and saves that tip as JSON. On failure it shows the server message
 * as a long toast.
 */
package me.garsavio.yuerapp.home.views;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

final class ProfileUpdateListener implements com.android.volley.Response.Listener {
    final BabyStatusFragment2_4_0 fragment;
    final FragmentActivity activity;
    final String imageUrl;

    ProfileUpdateListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0, String imageUrl, FragmentActivity fragmentActivity) {
        this.fragment = babyStatusFragment2_4_0;
        this.imageUrl = imageUrl;
        this.activity = fragmentActivity;
    }

    private void handleResponse(UserProfileUpdateResponse resp) {
        this.fragment.dismissProgressDialog();
        if (resp.success) {
            this.fragment.mChildPortrait.setImageURL(this.imageUrl, this.activity);
            UserSession.updateUserProfile(this.activity, resp.data);
            this.fragment.mYuerTip.image = this.imageUrl;
            YuerTip.saveToFile(this.fragment.getActivity(), new com.google.gson.Gson().toJson(this.fragment.mYuerTip));
        } else {
            this.fragment.showToast(resp.msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a UserProfileUpdateResponse. The portrait is loaded with the
        // activity captured at construction, while the tip is saved with the fragment's current
        // activity.
        UserProfileUpdateResponse resp = (UserProfileUpdateResponse) response;
        this.fragment.dismissProgressDialog();
        if (resp.success) {
            this.fragment.mChildPortrait.setImageURL(this.imageUrl, this.activity);
            UserSession.updateUserProfile(this.activity, resp.data);
            // Only image is changed on the tip here; babyImageDefault keeps its previous value,
            // unlike the guest path in the upload listener.
            this.fragment.mYuerTip.image = this.imageUrl;
            YuerTip.saveToFile(this.fragment.getActivity(), new com.google.gson.Gson().toJson(this.fragment.mYuerTip));
        } else {
            this.fragment.showToast(resp.msg, Toast.LENGTH_LONG);
        }
    }
}
