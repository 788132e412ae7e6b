/*
 * Reduces an upload result to onSuccess with the first task, called only for a non-empty
 * collection and no exception; failures are ignored.
 */
package me.garsavio.model.network;

import java.util.Collection;

public abstract class SingleUploadListener
  implements UploadListener
{
  protected abstract void onSuccess(UploadTask task);

  public void onUploadReturn(Collection<UploadTask> tasks, Exception e)
  {
    if ((tasks != null) && (!tasks.isEmpty()) && (e == null))
      onSuccess((UploadTask)tasks.toArray()[0]);
  }
}
