package me.garsavio.request;

import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's own AsyncTask: doInBackground runs on an executor (TaskCallable), and the result,
 * the progress and the cancellation come back on the main looper (ResultHandler) as onPostExecute,
 * onProgressUpdate and onCancelled. The callbacks take plain Objects; the type arguments only type
 * the parameters and the progress values that callers pass.
 */
public abstract class BackgroundTask<Params, Progress, Result> {
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAXIMUM_POOL_SIZE = 128;
    private static final int KEEP_ALIVE = 1;
    private static final int MESSAGE_POST_RESULT = 1;
    private static final int MESSAGE_POST_PROGRESS = 2;

    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(10);

    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, sPoolWorkQueue, new TaskThreadFactory());

    private static ResultHandler sHandler;

    private final TaskCallable mWorker;
    private final FutureTask<Object> mFuture;
    private volatile int mStatus = TaskStatus.PENDING;
    private final AtomicBoolean mCancelled = new AtomicBoolean();
    final AtomicBoolean mTaskInvoked = new AtomicBoolean();

    public BackgroundTask() {
        mWorker = new TaskCallable(this);
        mFuture = new FutureTask<Object>(mWorker) {
            @Override
            protected void done() {
                try {
                    postResultIfNotInvoked(get());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    postResultIfNotInvoked(null);
                }
            }
        };
    }

    private static synchronized ResultHandler getHandler() {
        if (sHandler == null) {
            sHandler = new ResultHandler((byte) 0);
        }
        return sHandler;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        mCancelled.set(true);
        return mFuture.cancel(mayInterruptIfRunning);
    }

    protected abstract Object doInBackground(Object[] params);

    /**
     * A task runs once: executing it again, while it runs or after it finished, throws.
     */
    public final BackgroundTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        if (mStatus != TaskStatus.PENDING) {
            if (mStatus == TaskStatus.RUNNING) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            }
            throw new IllegalStateException("Cannot execute task: the task has already been executed "
                    + "(a task can be executed only once)");
        }
        mStatus = TaskStatus.RUNNING;
        onPreExecute();
        mWorker.params = params;
        exec.execute(mFuture);
        return this;
    }

    /**
     * On the main looper: onCancelled for a cancelled task, else onPostExecute.
     */
    void finish(Object result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        mStatus = TaskStatus.FINISHED;
    }

    public final boolean isCancelled() {
        return mCancelled.get();
    }

    protected void onCancelled() {
    }

    protected void onCancelled(Object result) {
        onCancelled();
    }

    protected void onPostExecute(Object result) {
    }

    protected void onPreExecute() {
    }

    protected void onProgressUpdate(Object[] values) {
    }

    Object postResult(Object result) {
        Message message = getHandler().obtainMessage(MESSAGE_POST_RESULT, new TaskResult<Object>(this, result));
        message.sendToTarget();
        return result;
    }

    private void postResultIfNotInvoked(Object result) {
        if (!mTaskInvoked.get()) {
            postResult(result);
        }
    }

    /**
     * From doInBackground (or the request it runs): hands the values to onProgressUpdate on the
     * main looper, unless the task was cancelled.
     */
    public final void publishProgress(Progress... values) {
        if (!isCancelled()) {
            getHandler().obtainMessage(MESSAGE_POST_PROGRESS, new TaskResult<Progress>(this, values)).sendToTarget();
        }
    }
}
