/*
 * Executor that runs submitted runnables one at a time, in submit order, on BackgroundTask's
 * thread pool; active is null when idle.
 */
package me.garsavio.request;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
    Runnable active;
    final ArrayDeque<Runnable> tasks = new ArrayDeque();

    private SerialExecutor() {
    }

    SerialExecutor(byte b) {
        this();
    }

    protected final synchronized void scheduleNext() {
        active = tasks.poll();
        if(active != null){
            BackgroundTask.THREAD_POOL_EXECUTOR.execute(active);
        }
    }

    @Override
    public final synchronized void execute(Runnable r) {
        // Example: A, submitted while idle, starts at once; B, submitted during A, waits until A's
        // wrapper calls scheduleNext.
        tasks.offer(new SerialRunnable(this, r));
        if (active == null) {
            scheduleNext();
        }
    }
}
