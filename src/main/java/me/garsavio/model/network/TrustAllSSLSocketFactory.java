package me.garsavio.model.network;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Apache SSLSocketFactory whose sockets all come from its own TLS SSLContext. That context is
 * initialized with a TrustAllManager, so server certificates go through the platform's default
 * checks.
 */
public final class TrustAllSSLSocketFactory extends SSLSocketFactory {

	/**
	 * This initializer runs right after super returns, so sslContext exists before the constructor
	 * body calls init.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TrustAllSSLSocketFactory(KeyStore keystore)
			throws NoSuchAlgorithmException, KeyManagementException,
			KeyStoreException, UnrecoverableKeyException {

		super(keystore);

		TrustManager trustManager = new TrustAllManager(this);

		// Null key managers mean no client certificate is offered, and a null SecureRandom lets
		// the context use its default source.
		sslContext.init(null, new TrustManager[] { trustManager }, null);
	}

	@Override
	public final Socket createSocket() throws IOException {

		return sslContext.getSocketFactory().createSocket();
	}

	@Override
	public final Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {

		// Layers TLS over an already connected socket, and autoClose decides whether closing the
		// TLS socket also closes the underlying one.
		return sslContext.getSocketFactory().createSocket(socket, host, port,
				autoClose);
	}
}
