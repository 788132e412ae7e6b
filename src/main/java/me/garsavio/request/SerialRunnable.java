/*
 * Wraps one runnable for SerialExecutor; the finally block starts the next queued runnable even
 * when this one throws.
 */
package me.garsavio.request;

final class SerialRunnable implements Runnable {
    final SerialExecutor executor;
    final Runnable runnable;

    SerialRunnable(SerialExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
