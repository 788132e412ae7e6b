/*
 * Worker body for a BackgroundTask. It marks the task invoked, lowers the thread to background
 * priority 10, runs doInBackground and returns what postResult makes of its result.
 */
package me.garsavio.request;

import android.os.Process;

final class TaskCallable extends WorkerTask<Object, Object> {
    final BackgroundTask task;

    TaskCallable(BackgroundTask task) {
        super((byte) 0);
        this.task = task;
    }

    @Override
    public final Object call() {
        task.mTaskInvoked.set(true);
        Process.setThreadPriority(10);
        return task.postResult(task.doInBackground(params));
    }
}
