/*
 * Trust manager that hands every certificate check to the platform's default X509 trust manager,
 * which is built from the system trust store. TlsSocketFactory creates one and installs it as the
 * only trust manager of its TLS context. Server chains therefore pass only if the platform would
 * accept them.
 */
package me.garsavio.c.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager
        implements X509TrustManager {
    PlatformTrustManager(final TlsSocketFactory factory) throws NoSuchAlgorithmException, KeyStoreException {
        super();
        this.factory = factory;
        // Certificates are checked against the platform's default trust store.
        final TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        // Takes the first manager returned; the cast throws ClassCastException if it is not an
        // X509TrustManager.
        this.platformTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
    }

    final TlsSocketFactory factory;
    private final X509TrustManager platformTrustManager;

    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType)
            throws CertificateException {
        this.platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType)
            throws CertificateException {
        // Throws CertificateException when the chain does not lead to a trusted root, which aborts
        // the handshake.
        this.platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.platformTrustManager.getAcceptedIssuers();
    }
}
