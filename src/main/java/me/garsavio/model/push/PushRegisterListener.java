/*
 * Handles the response to push registration: on any response it clears the stored cookie if the
 * user is not logged in.
 */
package me.garsavio.model.push;

import android.content.Context;

import com.android.volley.Response;

import me.garsavio.model.account.User;

final class PushRegisterListener implements Response.Listener {

	PushRegisterListener(Context context) {
		this.context = context;
	}

	private void clearCookieIfLoggedOut() {
		User user = User.getUser(this.context.getApplicationContext());
		// The cookie is cleared only when the user is logged out; a logged-in session keeps it.
		if (!user.isLoggedIn()) {
			user.clearCookie();
		}
	}

	@Override
	public final void onResponse(Object result) {
		clearCookieIfLoggedOut();
	}

	final Context context;
}
