/*
 * Holds one image's source uri, compressed file path, scaled size and remote address after upload.
 */
package me.garsavio.yuerapp.news.composer;

public final class ImageUploadItem {
	public String remoteUrl;

	public String localUrl;
	public String compressedFilePath;

	public int localWidth;
    public int localHeight;
}
