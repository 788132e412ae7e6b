/*
 * X509 trust manager that forwards each check to a trust manager for the platform's default
 * algorithm, built from the given key store. KeyStoreSocketFactory installs it as the only trust
 * manager of its TLS context. Server and client certificates are therefore accepted or rejected
 * exactly as that delegate decides.
 */
package me.garsavio.request;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class KeyStoreTrustManager implements X509TrustManager {
    final KeyStoreSocketFactory owner;
    // Checks certificates against the given key store, or the system store when none is given.
    private final X509TrustManager delegate;

    KeyStoreTrustManager(KeyStoreSocketFactory owner, KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        this.owner = owner;
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store and an empty one both make the factory use the system's own trusted
        // certificates.
        factory.init(keyStore != null && keyStore.size() > 0 ? keyStore : null);
        X509TrustManager found = null;
        // Of the managers the factory returns, the first X509 one is used.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null) {
            // Without a delegate, construction fails, so no socket factory is built around a
            // missing trust manager.
            throw new KeyStoreException("No X509TrustManager available");
        }
        delegate = found;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        delegate.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        delegate.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
