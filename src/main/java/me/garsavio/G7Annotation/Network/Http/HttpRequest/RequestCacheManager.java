package me.garsavio.G7Annotation.Network.Http.HttpRequest;

/**
 * The folder for the requests' cache files, which the app sets at launch (the HTTP response cache
 * that the app installs in the same folder keeps the responses).
 */
public final class RequestCacheManager {
	static String sCachePath = null;

	private RequestCacheManager() {
	}

	public static void setCachePath(String path) {
		sCachePath = path;
	}
}
