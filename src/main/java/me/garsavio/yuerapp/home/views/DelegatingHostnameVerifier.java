package me.garsavio.yuerapp.home.views;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Every check is delegated to the platform default verifier held since construction.
 */
final class DelegatingHostnameVerifier implements HostnameVerifier {
    final WelcomeActivity activity;
    // Captured at construction so that installing this verifier as the default cannot make it delegate to itself
    private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    DelegatingHostnameVerifier(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The result is the default verifier's own answer for this host and session.
        return this.defaultVerifier.verify(hostname, session);
    }
}
