package com.qualatro;

/**
 * A request that could not be made or was answered with an error status.
 */
public final class HttpException extends Exception {

    public HttpException(final String message) {
        super(message);
    }
}
