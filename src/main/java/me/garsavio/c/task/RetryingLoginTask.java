/*
 * Runs the LoginTask request up to three times, pausing 5 seconds between attempts, and always
 * uses the manual=0 path.
 */
package me.garsavio.c.task;

import android.content.Context;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;

public final class RetryingLoginTask extends LoginTask {
    public RetryingLoginTask(
            final Context context, final AuthTaskCallback authTaskCallback) {

        super(context, authTaskCallback);
    }

    @Override
    protected final HttpResponse2 doInBackground(
            final String... params) {

        HttpResponse2 response = null;
        for (int i = 0; i < 3; i++) {
            response = super.doInBackground(params);
            // Stops on success, or on 401 or 403, where another try would get the same answer.
            // Other statuses, including -1 for local failures, are retried.
            if (response.isStatusOK() || response.statusCode == 401 || response.statusCode == 403) {
                break;
            }
            // There is no pause after the last attempt, so the waits add up to at most 10 seconds.
            if (i < 2) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return response;
    }

    @Override
    protected final String getUrlPath(final boolean ignored) {
        // Ignores its argument: true means manual=0 on every attempt.
        return super.getUrlPath(true);
    }
}
