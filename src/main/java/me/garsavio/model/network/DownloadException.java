/*
 * Checked exception that carries an integer download error code, which toString prints, so code 3
 * reads "Download failed, error code: 3".
 */
package me.garsavio.model.network;

public final class DownloadException extends Exception {

	private static final long serialVersionUID = 7119176462453742181L;

	private int errorCode;

	public DownloadException(int code) {
		this.errorCode = code;

	}

	public final int getErrorCode() {
		return this.errorCode;
	}

	@Override
	public final String toString() {
		return "Download failed, error code: " + this.errorCode;
	}
}
