package me.garsavio.c.result;

/**
 * A result of an auth request that fills itself from the response body and returns itself.
 */
public interface ParsableResult {
    ParsableResult fromString(String response);
}
