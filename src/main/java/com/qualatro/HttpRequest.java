package com.qualatro;

import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求: the URL, its query parameters, the headers, the body (POST) and the connection settings.
 */
public final class HttpRequest {

    public int connectTimeout = 15000;
    public int readTimeout = 15000;
    public Proxy proxy;

    private final String url;
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final Map<String, String> headers = new LinkedHashMap<String, String>();
    public byte[] entity;

    public HttpRequest(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The URL with the parameters appended as a UTF-8 encoded query.
     */
    public String getFullUrl() throws UnsupportedEncodingException {
        if (params.isEmpty()) {
            return url;
        }
        final StringBuilder sb = new StringBuilder(url);
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        for (final Map.Entry<String, String> param : params.entrySet()) {
            sb.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            separator = '&';
        }
        return sb.toString();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getEntityBytes() {
        return entity;
    }
}
