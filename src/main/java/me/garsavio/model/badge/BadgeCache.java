/*
 * Holds badge counts and their last load time in static fields shared across callers. loadBadge
 * returns at once for logged-out users, then compares the elapsed time with a 300000 ms
 * (five-minute) threshold.
 */
package me.garsavio.model.badge;

import android.content.Context;

import me.garsavio.model.account.User;

public final class BadgeCache {
	public static final int THRESHOLD = 300000;
	private static BadgeCounts mCachBadge;
	private static long mLastLoadTime = 0;

	/**
	 * This is true when under 300000 ms have passed since the last load. After clearBadge the time
	 * is 0, so it is false.
	 */
	private static boolean checkInterval() {
		return System.currentTimeMillis() - mLastLoadTime < THRESHOLD;
	}

	public static void clearBadge() {
		mLastLoadTime = 0;
		mCachBadge = null;
	}

	public static void loadBadge(Context context, boolean force) {
		if (!User.getUser(context).isLoggedIn()) {
			return;
		}

		if (!checkInterval() || force) {

		}
	}
}
