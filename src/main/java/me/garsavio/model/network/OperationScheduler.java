/*
 * Submits BaseOperation objects to the shared HttpClient2 and records their task ids so that
 * destroy can cancel them. sendOperation first gives the operation the application context and any
 * FragmentActivity. It then passes the operation itself as the first RequestCallback, followed by
 * any extra ones. sendBlockOperation adds a ProgressDialogListener, so a loading dialog is shown
 * while the request runs.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.request.HttpClient2;
import me.garsavio.request.RequestCallback;

public final class OperationScheduler
{
  protected List<Integer> mAsyncTaskIds;
  /**
   * Weak reference to the application context; getContext returns null once it has been collected.
   */
  protected WeakReference<Context> mContext;
  /**
   * Strong reference, set only when the constructor or setContext receives a FragmentActivity.
   */
  protected FragmentActivity mFragmentActivity;

  public OperationScheduler(Context context)
  {
    this(context, 0);
  }

  public OperationScheduler(Context context, int syncFlag)
  {
    this.mContext = new WeakReference(context.getApplicationContext());
    if (context instanceof FragmentActivity)
      this.mFragmentActivity = (FragmentActivity)context;
    this.mAsyncTaskIds = new ArrayList();
  }

  public final void cancelOperation(int syncTaskId)
  {
    HttpClient2.getInstance(getContext()).cancelTask(syncTaskId);
  }

  public final void destroy()
  {
    HttpClient2 client = HttpClient2.getInstance(getContext());
    Iterator iterator = this.mAsyncTaskIds.iterator();
    while (iterator.hasNext())
      client.cancelTask(((Integer)iterator.next()).intValue());
  }

  protected final Context getContext()
  {
    return this.mContext.get();
  }

  public final int sendBlockOperation(FragmentActivity fragmentActivity, BaseOperation operation)
  {
    // The default title comes from the loading string resource.
    return sendBlockOperation(fragmentActivity, operation, getContext().getString(R.string.loading));
  }

  public final int sendBlockOperation(FragmentActivity fragmentActivity, BaseOperation operation, String loadingTitle)
  {
    return sendOperation(operation, new ProgressDialogListener(this, loadingTitle, fragmentActivity));
  }

  public final int sendOperation(BaseOperation operation, RequestCallback... callbacks)
  {
    operation.setContext(getContext());
    operation.setFragmentActivity(this.mFragmentActivity);
    ArrayList callbackList = new ArrayList();
    // The operation is always the first element of the callback array.
    callbackList.add(operation);
    if (callbacks != null && callbacks.length > 0) {
      callbackList.addAll(Arrays.asList(callbacks));
    }
    // Priority comes from the operation; the returned id can be passed to cancelOperation.
    int taskId = HttpClient2.getInstance(getContext()).sendRequest(operation.getPriority(), operation, (RequestCallback[])callbackList.toArray(new RequestCallback[0]));
    this.mAsyncTaskIds.add(Integer.valueOf(taskId));
    return taskId;
  }

  protected final void setContext(Context context)
  {
    this.mContext = new WeakReference(context.getApplicationContext());
    if (context instanceof FragmentActivity)
      this.mFragmentActivity = (FragmentActivity)context;
  }
}
