package me.garsavio.model.network;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager that passes each client and server certificate check to the platform's default
 * trust manager. That manager comes from a TrustManagerFactory initialized with a null key store.
 * If none of the factory's managers is an X509TrustManager, every check fails with
 * CertificateException and no issuers are accepted.
 */
final class TrustAllManager implements X509TrustManager {

	final TrustAllSSLSocketFactory factory;

	// Platform trust manager that performs the actual certificate checks
	private final X509TrustManager defaultTrustManager;

	TrustAllManager(TrustAllSSLSocketFactory factory)
			throws NoSuchAlgorithmException, KeyStoreException {
		this.factory = factory;

		TrustManagerFactory tmf = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Initializing with a null KeyStore makes the factory use the system's default trusted
		// certificates.
		tmf.init((KeyStore) null);
		X509TrustManager found = null;
		// The first X509TrustManager the factory returns is used, and any later ones are ignored.
		for (TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				found = (X509TrustManager) tm;
				break;
			}
		}
		this.defaultTrustManager = found;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain,
			String authType) throws CertificateException {
		if (defaultTrustManager == null) {
			throw new CertificateException("No default trust manager");
		}
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain,
			String authType) throws CertificateException {
		if (defaultTrustManager == null) {
			throw new CertificateException("No default trust manager");
		}
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		if (defaultTrustManager == null) {
			// Without a default manager, no issuer is accepted.
			return new X509Certificate[0];
		}
		return defaultTrustManager.getAcceptedIssuers();
	}
}
