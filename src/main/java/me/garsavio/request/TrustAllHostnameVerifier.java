/*
 * Hostname verifier installed on HttpRequest's shared OkHttp client. Each check is passed to
 * HttpsURLConnection's default verifier, and that verifier's answer is returned.
 */
package me.garsavio.request;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
