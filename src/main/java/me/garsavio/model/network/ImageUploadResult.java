/*
 * Returned by FileUploader.uploadImage. localUrl is the source path, localWidth and localHeight
 * are the scaled size, and remoteUrl is the server's file value.
 */
package me.garsavio.model.network;

public final class ImageUploadResult {
    public String localUrl;
    public String remoteUrl;
    public int localWidth;
    public int localHeight;
}
