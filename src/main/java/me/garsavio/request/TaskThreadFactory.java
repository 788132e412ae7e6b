/*
 * Thread factory that names threads AsyncTask #1, #2 and so on, at priority 4, one below normal;
 * the atomic counter keeps the numbers unique across threads.
 */
package me.garsavio.request;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class TaskThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, "AsyncTask #" + threadNumber.getAndIncrement());
        result.setPriority(4);
        return result;
    }
}
