/*
 * Apache SSLSocketFactory whose sockets come from its own TLS SSLContext backed by
 * PlatformTrustManager, rather than from the truststore passed to the parent. Both createSocket
 * overrides and getSSLSocketFactory draw on that one context. BaseRequestTask uses it to obtain a
 * javax.net.ssl socket factory for HTTPS connections.
 */
package me.garsavio.c.ssl;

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

public final class TlsSocketFactory
        extends SSLSocketFactory {
    public TlsSocketFactory(final KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        final TrustManager tm = new PlatformTrustManager(this);
        // Field initializers run after super returns, so sslContext already exists here. The null
        // key managers mean no client certificate is offered, and the null SecureRandom selects
        // the default source.
        this.sslContext.init(null, new TrustManager[] {tm }, null);
    }

    SSLContext sslContext = SSLContext.getInstance("TLS");

    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose)
            throws IOException {
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    public final javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
        return this.sslContext.getSocketFactory();
    }
}
