/*
 * Receives a username response in test settings and shows the username to the user as a toast.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class UsernameResponseListener
        implements Response.Listener {
    final TestSettingsActivity activity;

    UsernameResponseListener(TestSettingsActivity activity) {
        this.activity = activity;
    }

    private void showUsername(UsernameResponse response) {
        this.activity.showToast(response.username);
    }

    @Override
    public final void onResponse(Object object) {
        // The raw Listener delivers an Object, so this cast expects the request to be typed to
        // UsernameResponse, as TestUsernameRequest is.
        UsernameResponse response = (UsernameResponse) object;
        this.activity.showToast(response.username);
    }
}
