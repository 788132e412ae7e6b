/*
 * Hostname verifier that hands every check to the platform default; BaseRequestTask installs one
 * on each HTTPS connection.
 */
package me.garsavio.c.task;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PlatformHostnameVerifier
        implements HostnameVerifier {
    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        // The default is looked up on each call, so a later change to it takes effect.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    PlatformHostnameVerifier(final BaseRequestTask owner) {
        super();
        this.owner = owner;
    }

    final BaseRequestTask owner;
}
