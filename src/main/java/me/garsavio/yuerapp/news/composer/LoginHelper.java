/*
 * Reports whether the user held for the application context is logged in.
 */
package me.garsavio.yuerapp.news.composer;

import android.content.Context;

import me.garsavio.model.account.User;

public final class LoginHelper {
	public static boolean checkLogin(Context context)
	{
		return User.getUser(context.getApplicationContext()).isLoggedIn();
	}
}
