/*
 * Main-looper handler that turns messages carrying a TaskResult back into task calls, so finishing
 * and progress updates run on the main thread; unknown codes are dropped.
 */
package me.garsavio.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ResultHandler extends Handler {
    private ResultHandler() {
        super(Looper.getMainLooper());
    }

    ResultHandler(byte b) {
        this();
    }

    @Override
    public final void handleMessage(Message msg) {
        TaskResult result = (TaskResult) msg.obj;
        switch (msg.what) {
            // 1: final result, 2: progress update
            case 1:
                // Only the first data item is treated as the result.
                result.task.finish(result.data[0]);
                return;
            case 2:
                result.task.onProgressUpdate(result.data);
                return;
            default:
                return;
        }
    }
}
