/*
 * A checked exception that carries an integer error code, which toString reports after the text
 * "Download failed, error code: ".
 */
package me.garsavio.model.network;

public final class DownloadException2 extends Exception {
    private static final long serialVersionUID = -5402847157114844335L;
    /**
     * Set once by the constructor. No message is passed to Exception, so getMessage returns null.
     */
    private int errorCode;

    public DownloadException2(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final String toString() {
        return "Download failed, error code: " + errorCode;
    }
}
