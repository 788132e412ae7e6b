package me.garsavio.h.upload;

/**
 * Reported when the Context was null or had been collected before its file was uploaded.
 */
public final class NoContextException extends Exception {

    public NoContextException() {
    }
}
