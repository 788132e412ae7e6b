/*
 * Socket factory for the Apache HTTP client whose sockets come from a TLS context that checks
 * servers through KeyStoreTrustManager over the given key store. HttpClient2 also installs that
 * context's factory as the HttpsURLConnection default.
 */
package me.garsavio.request;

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

public final class KeyStoreSocketFactory extends SSLSocketFactory {
    /**
     * Initialised right after the super constructor returns, before the constructor body calls
     * init on it.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public KeyStoreSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore);
        TrustManager[] tm = new TrustManager[]{new KeyStoreTrustManager(this, keyStore)};
        // No key managers and the default random source: only certificate trust is set from the
        // key store.
        sslContext.init(null, tm, null);
    }

    /**
     * The TLS context's socket factory, for HttpsURLConnection.
     */
    public final javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
        return sslContext.getSocketFactory();
    }

    @Override
    public final Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layered sockets wrap an existing connection in TLS from the same context.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    private javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        return sslContext.getSocketFactory();
    }
}
