/*
 * One file to upload: path and content type go in, and the remote URL and size are filled in after
 * it uploads.
 */
package me.garsavio.model.network;

public final class UploadTask
{
  public int contentType;
  public int height;
  public String path;
  public String uploadedUrl;
  public int width;

  public UploadTask(String url, int contentType)
  {
    this.path = url;
    this.contentType = contentType;
    this.uploadedUrl = null;
  }
}
