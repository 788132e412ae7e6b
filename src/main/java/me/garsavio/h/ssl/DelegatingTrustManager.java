package me.garsavio.h.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Both checks go to the platform's default trust manager, which TrustAllManager builds again on
 * every call. The stored factory is not read by these methods.
 */
final class DelegatingTrustManager implements X509TrustManager {
    final TrustingSocketFactory factory;

    DelegatingTrustManager(TrustingSocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        TrustAllManager.defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        TrustAllManager.defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
