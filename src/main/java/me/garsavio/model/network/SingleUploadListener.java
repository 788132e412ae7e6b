package me.garsavio.model.network;

import java.util.Collection;

public abstract class SingleUploadListener
  implements UploadListener
{
  protected abstract void onSuccess(UploadTask paramUploadTask);

  /**
   * Only the first task is passed on, and only on success with a non-empty list; failures are
   * ignored.
   */
  public void onUploadReturn(Collection<UploadTask> paramCollection, Exception paramException)
  {
    if ((paramCollection != null) && (!paramCollection.isEmpty()) && (paramException == null))
      onSuccess((UploadTask)paramCollection.toArray()[0]);
  }
}
