package com.qualatro;

/**
 * 响应
 */
public final class HttpResponse2 {

    /**
     * The body of the answer.
     */
    public final byte[] data;

    public HttpResponse2(final byte[] data) {
        this.data = data;
    }
}
