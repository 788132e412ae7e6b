/*
 * Outcome of one upload: the remote URL and size, or the exception.
 */
package me.garsavio.model.network;

public final class UploadResult
{
  public Exception exception;
  public int height;
  public String remoteUrl;
  public UploadTask2 task;
  public int width;
}
