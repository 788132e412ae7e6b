/*
 * Creates Apache HttpClient instances with the app's user agent, a chosen redirect setting and a
 * 15-second timeout, and executes requests on them. With trustAll set, it registers plain sockets
 * on port 80 and TrustAllSSLSocketFactory on port 443 behind a thread-safe connection manager. Any
 * failure while building that setup falls back to a default client with the same params.
 * executeRequest closes expired pooled connections first, and on IOException it aborts the request
 * and rethrows the exception unchecked.
 */
package me.garsavio.model.network;

import java.io.IOException;
import java.security.KeyStore;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import me.garsavio.model.app.AppConfig;

public final class HttpHelper {

	public static final HttpClient createHttpClient(boolean trustAll,
			boolean redirecting) {

		HttpParams params = new BasicHttpParams();
		HttpClientParams.setRedirecting(params, redirecting);
		HttpProtocolParams.setUserAgent(params, AppConfig.getUserAgent());
		// 15000 ms applies to both the connect timeout and the socket read timeout.
		setTimeout(params, 15000);

		HttpClient client = null;
		if (trustAll) {
			try {
				KeyStore trustStore = KeyStore.getInstance(KeyStore
						.getDefaultType());
				// A KeyStore must be loaded before use, and loading with null initializes it
				// empty.
				trustStore.load(null, null);

				SSLSocketFactory sf = new TrustAllSSLSocketFactory(trustStore);

				SchemeRegistry schemeRegistry = new SchemeRegistry();
				// The browser-compatible verifier accepts wildcard certificates that cover one
				// subdomain level.
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				schemeRegistry.register(new Scheme("http", PlainSocketFactory
						.getSocketFactory(), 80));
				schemeRegistry.register(new Scheme("https", sf, 443));

				ClientConnectionManager ccm = new ThreadSafeClientConnManager(
						params, schemeRegistry);

				client = new DefaultHttpClient(ccm, params);

			} catch (Exception e) {
				// Any exception from the keystore or socket factory setup yields a plain default
				// client that still keeps the timeout, agent and redirect settings.
				client = new DefaultHttpClient(params);
			}

		} else {
			client = new DefaultHttpClient(params);
		}

		return client;
	}

	public static final HttpResponse executeRequest(HttpClient client,
			HttpUriRequest request) {

		try {
			client.getConnectionManager().closeExpiredConnections();
			return client.execute(request);
		} catch (IOException _e) {

			// Aborting releases the request's connection before the error leaves the method.
			request.abort();
			// sneakyThrow itself throws, so this throw never completes, and its return type only
			// lets the statement compile.
			throw HttpHelper.<RuntimeException> sneakyThrow(_e);

		}
	}

	/**
	 * Changes the client's own params in place, which affects later requests on it.
	 */
	public static void setTimeout(HttpClient client, int timeout) {
		HttpParams params = client.getParams();
		setTimeout(params, timeout);
	}

	public static void setTimeout(HttpParams params, int timeout) {

		HttpConnectionParams.setConnectionTimeout(params, timeout);
		HttpConnectionParams.setSoTimeout(params, timeout);
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// The cast to T is erased at runtime, so a checked exception passes out without being
		// declared.
		throw (T) thrown;
	}

}
