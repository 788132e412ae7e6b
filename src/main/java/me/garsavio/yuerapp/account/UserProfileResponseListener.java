/*
 * Handles the user profile reply during login, and the progress dialog closes either way. A
 * successful reply is stored in the session and followed by the chat server login. A failed one
 * shows the server message as a long toast. Unlike the user info listener, it never requests tips.
 */
package me.garsavio.yuerapp.account;

import android.widget.Toast;

import com.android.volley.Response;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileResponse;

final class UserProfileResponseListener implements Response.Listener {
    final YuerLoginActivity activity;

    UserProfileResponseListener(YuerLoginActivity login) {
        this.activity = login;
    }

    private void handleUserProfile(UserProfileResponse userProfileResponse) {
        this.activity.dismissProgressDialog();
        if (userProfileResponse.success) {
            UserSession.updateUserProfile(this.activity, userProfileResponse.data);
            this.activity.huanxinLogin();
            return;
        }
        this.activity.showToast(userProfileResponse.msg, Toast.LENGTH_LONG);
    }

    @Override
    public final void onResponse(Object response) {
        // The request must deliver a UserProfileResponse, or this cast throws.
        UserProfileResponse userProfileResponse = (UserProfileResponse) response;
        this.activity.dismissProgressDialog();
        if (userProfileResponse.success) {
            UserSession.updateUserProfile(this.activity, userProfileResponse.data);
            this.activity.huanxinLogin();
            // Returning here keeps the failure toast from also appearing.
            return;
        }
        this.activity.showToast(userProfileResponse.msg, Toast.LENGTH_LONG);
    }
}
