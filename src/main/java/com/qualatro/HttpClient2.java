/*
 * Sends HTTP requests described by HttpRequest through HttpConnector. It either returns an opened
 * HttpURLConnection for the caller to read, or returns the response body as bytes. Both paths
 * first check that the request is non-null and has a non-empty URL, then build a connector from
 * the request's timeouts and proxy. Any failure other than HttpException is turned into a generic
 * HttpException. get and post are instance methods reached through a lazily created shared
 * instance, while openConnection is static.
 */
package com.qualatro;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;

@SuppressWarnings("ALL")
public final class HttpClient2 {

    private static HttpClient2 instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HttpClient2 getInstance() {
        if (instance == null) {
            instance = new HttpClient2();
        }
        return instance;
    }

    /**
     * url connection
     */
    public static HttpURLConnection openConnection(final HttpRequest request, final boolean httpPost) throws HttpException {
        try {
            validateRequest(request);
            // p is simply request.proxy, which may be null.
            final Proxy p = request.proxy == null ? null : request.proxy;
            HttpConnector lc;
            HttpURLConnection connection;
            // Both branches pass true to makeConnection; httpPost changes only the last flag given
            // to the connector.
            if (httpPost) {
                lc = new HttpConnector(request.connectTimeout, request.readTimeout, p, true);
                connection = lc.makeConnection(request.getFullUrl(), request.getHeaders(), true);
            } else {
                lc = new HttpConnector(request.connectTimeout, request.readTimeout, p, false);
                connection = lc.makeConnection(request.getFullUrl(), request.getHeaders(), true);
            }
            // 是否有请求内容(POST)
            final byte[] data = request.getEntityBytes();
            // A body is written only when getEntityBytes returns at least one byte; a null or
            // empty entity sends nothing. A failed write disconnects the connection and rethrows
            // the IOException, which the outer catch then turns into a generic HttpException.
            if (data != null && data.length > 0) {
                try {
                    final DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                    try {
                        dos.write(data);
                    } finally {
                        dos.close();
                    }
                } catch (final IOException e) {
                    connection.disconnect();
                    throw e;
                }
            }
            // connect() runs after any body is written, and the open connection is handed to the
            // caller, who then owns reading from it and disconnecting it.
            connection.connect();
            return connection;
        } catch (final HttpException e) {
            throw e;
        } catch (final Throwable e) {
            e.printStackTrace();
            throw new HttpException("未知的错误");
        }
    }

    /**
     * 请求
     */
    private static HttpResponse2 executeRequest(final HttpRequest request, final boolean httpPost) throws HttpException {
        try {
            validateRequest(request);
            final Proxy p = request.proxy == null ? null : request.proxy;
            // Unlike openConnection, the body bytes go straight to makeRequest along with the URL
            // and headers, and the connector returns the whole response.
            final HttpConnector lc = new HttpConnector(request.connectTimeout, request.readTimeout, p, httpPost);
            return lc.makeRequest(request.getFullUrl(), request.getHeaders(), request.getEntityBytes());
        } catch (final HttpException e) {
            throw e;
        } catch (final Throwable e) {
            e.printStackTrace();
            throw new HttpException("未知的错误");
        }
    }

    /**
     * 校验请求
     */
    private static void validateRequest(final HttpRequest request) throws HttpException {
        if (request == null) {
            throw new HttpException("requeust is null");
        }
        // A null URL and an empty string are both rejected before any connection is attempted.
        if (request.getUrl() == null || "".equals(request.getUrl())) {
            throw new HttpException("request url is empty");
        }
    }

    /**
     * HTTP POST
     */
    public final byte[] post(final HttpRequest request) throws HttpException {
        HttpResponse2 response = null;
        try {
            response = executeRequest(request, true);
        } catch (final HttpException e) {
            throw e;
        } catch (final Throwable e) {
            throw new HttpException("未知的错误");
        }
        // A null response gives null; otherwise the raw body bytes are returned undecoded.
        return response != null ? response.data : null;
    }

    /**
     * HTTP GET
     */
    public final byte[] get(final HttpRequest request) throws HttpException {
        HttpResponse2 response;
        try {
            // Passing false builds a non-post connector, but executeRequest still forwards any
            // entity bytes the request carries.
            response = executeRequest(request, false);
        } catch (final HttpException e) {
            throw e;
        } catch (final Throwable e) {
            e.printStackTrace();
            throw new HttpException("未知的错误");
        }
        return response != null ? response.data : null;
    }
}
