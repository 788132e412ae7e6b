/*
 * Callable base class that holds the params array its subclass reads in call.
 */
package me.garsavio.request;

import java.util.concurrent.Callable;

abstract class WorkerTask<Params, Result> implements Callable<Result> {
    Params[] params;

    private WorkerTask() {
    }

    WorkerTask(byte b) {
        this();
    }
}
