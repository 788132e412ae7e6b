package com.qualatro;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

/**
 * 连接: opens HttpURLConnections with the timeouts, the proxy and the method (POST or GET) it was
 * made with.
 */
public final class HttpConnector {

    private final int connectTimeout;
    private final int readTimeout;
    private final Proxy proxy;
    private final boolean httpPost;

    public HttpConnector(final int connectTimeout, final int readTimeout, final Proxy proxy, final boolean httpPost) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.proxy = proxy;
        this.httpPost = httpPost;
    }

    /**
     * An unconnected connection to url carrying the headers.
     */
    public HttpURLConnection makeConnection(final String url, final Map<String, String> headers, final boolean doInput)
            throws IOException {
        final URL u = new URL(url);
        final HttpURLConnection connection = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod(httpPost ? "POST" : "GET");
        connection.setDoOutput(httpPost);
        connection.setDoInput(doInput);
        connection.setUseCaches(false);
        if (headers != null) {
            for (final Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }

    /**
     * Sends the request (with data as the body of a POST) and reads the whole answer. A status of
     * 400 or more is an HttpException.
     */
    public HttpResponse2 makeRequest(final String url, final Map<String, String> headers, final byte[] data)
            throws IOException, HttpException {
        final HttpURLConnection connection = makeConnection(url, headers, true);
        try {
            if (httpPost && data != null && data.length > 0) {
                final DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                dos.write(data);
                dos.close();
            }
            final int code = connection.getResponseCode();
            if (code >= 400) {
                throw new HttpException("HTTP " + code);
            }
            final InputStream in = connection.getInputStream();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new HttpResponse2(out.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
