/*
 * Handles the user info reply during login, and both branches close the progress dialog. On
 * success it saves the returned profile into the session and logs in to the chat server. It then
 * requests the tips, unless the activity came from the welcome screen or from a logout. On failure
 * it shows the server message as a long toast.
 */
package me.garsavio.yuerapp.account;

import android.widget.Toast;

import com.android.volley.Response;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;

final class UserInfoResponseListener implements Response.Listener {
    final YuerLoginActivity activity;

    UserInfoResponseListener(YuerLoginActivity login) {
        this.activity = login;
    }

    private void handleUserInfo(UserProfileUpdateResponse userProfileUpdateResponse) {
        this.activity.dismissProgressDialog();
        if (userProfileUpdateResponse.success) {
            UserSession.updateUserProfile(this.activity, userProfileUpdateResponse.data);
            this.activity.huanxinLogin();
            // Tips are fetched only when both flags are false. For example, isFromWelcom true with
            // isLogout false skips the request.
            if (!(this.activity.isFromWelcom || this.activity.isLogout)) {
                this.activity.getYuerTips();
            }
        } else {
            this.activity.showToast(userProfileUpdateResponse.msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The request must deliver a UserProfileUpdateResponse, or this cast throws.
        UserProfileUpdateResponse userProfileUpdateResponse = (UserProfileUpdateResponse) response;
        this.activity.dismissProgressDialog();
        if (userProfileUpdateResponse.success) {
            UserSession.updateUserProfile(this.activity, userProfileUpdateResponse.data);
            this.activity.huanxinLogin();
            if (!(this.activity.isFromWelcom || this.activity.isLogout)) {
                this.activity.getYuerTips();
            }
        } else {
            this.activity.showToast(userProfileUpdateResponse.msg, Toast.LENGTH_LONG);
        }
    }
}
