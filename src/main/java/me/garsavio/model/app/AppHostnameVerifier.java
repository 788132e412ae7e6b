/*
 * Makes the TLS hostname decision for the app by handing every hostname and session to
 * HttpsURLConnection's default verifier, so it accepts and rejects exactly what the platform
 * default does.
 */
package me.garsavio.model.app;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AppHostnameVerifier implements HostnameVerifier {
    final GarsavioApp app;

    AppHostnameVerifier(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Delegate to the platform's default hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
