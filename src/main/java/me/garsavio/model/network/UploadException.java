/*
 * A checked exception with no message, no cause and no extra fields.
 */
package me.garsavio.model.network;

public final class UploadException extends Exception {
    private static final long serialVersionUID = 1543572223936819649L;
    public UploadException() {
    }
}
