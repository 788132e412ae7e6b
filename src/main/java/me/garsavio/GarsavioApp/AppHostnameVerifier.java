package me.garsavio.GarsavioApp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts exactly what the platform's default HttpsURLConnection verifier accepts.
 */
final class AppHostnameVerifier implements HostnameVerifier {
    final GarsavioApp app;

    AppHostnameVerifier(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
