/*
 * Called with the full task collection and an exception that is null on success.
 */
package me.garsavio.model.network;

import java.util.Collection;

public abstract interface UploadListener
{
  public abstract void onUploadReturn(Collection<UploadTask> tasks, Exception e);
}
