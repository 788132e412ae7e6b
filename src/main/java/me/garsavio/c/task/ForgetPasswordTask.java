/*
 * Posts a username to /api/accounts/forget/. With no parseContent override, requestResult stays
 * null, and callers use only the status and the message.
 */
package me.garsavio.c.task;

import android.content.Context;

import java.net.URL;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;

public final class ForgetPasswordTask
        extends BaseRequestTask {
    public ForgetPasswordTask(final Context context, final AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        // The username is sent without URL encoding.
        final String content = String.format("username=%s", params[0]);
        final URL fullURL = super.buildFullUrl("/api/accounts/forget/");
        if (fullURL == null) {
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }
}
