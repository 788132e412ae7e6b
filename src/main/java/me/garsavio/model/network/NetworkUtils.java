/*
 * Reads the active network from ConnectivityManager. getNetType returns proxy details only for a
 * mobile network that has a default proxy host. Wifi, other types, no active network or an unset
 * proxy all give null. getNetworkState reports whether any active network exists.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

public final class NetworkUtils {

	public static ApnInfo getNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm == null) {
			return null;
		}

		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

		if (activeNetInfo == null) {
			return null;
		}

		String typeName = activeNetInfo.getTypeName();

		// Type names are matched case-insensitively, and wifi falls through to return null.
		if (typeName.equalsIgnoreCase("WIFI")) {
			// return no proxy bear
		} else if (typeName.equalsIgnoreCase("MOBILE")) {
			// default proxy
			String host = Proxy.getDefaultHost();
			if (host == null || host.equals("")) {
				return null;
			}

			ApnInfo apnInfo = new ApnInfo();
			apnInfo.setProxy(host);
			// The port comes from the same platform default proxy as the host.
			apnInfo.setPort(Proxy.getDefaultPort());
			apnInfo.setWap(true);
			return apnInfo;
		}
		return null;
	}

	public static boolean getNetworkState(Context context) {
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();

		if (networkInfo != null) {
			return true;
		}
		return false;
	}

}
