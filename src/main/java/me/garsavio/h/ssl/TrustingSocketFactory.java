package me.garsavio.h.ssl;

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
 * Sockets come from this class's own TLS context, not from the superclass. The truststore argument
 * is passed only to super, and certificate checks go through DelegatingTrustManager.
 */
public final class TrustingSocketFactory extends SSLSocketFactory {
    /**
     * Field initializers run after super(...) returns. getInstance can throw
     * NoSuchAlgorithmException, so every constructor must declare it.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustingSocketFactory(KeyStore truststore)
            throws KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        super(truststore);
        TrustManager tm = new DelegatingTrustManager(this);
        // Null key managers and a null SecureRandom leave both to the provider's defaults.
        sslContext.init(null, new TrustManager[] { tm },
                null);
    }

    @Override
    public final Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket, host, port,
                autoClose);
    }
}
