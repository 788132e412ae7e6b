package me.garsavio.cyauth.task;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;
import me.garsavio.c.result.RegisteredCheckResult;
import me.garsavio.c.task.BaseRequestTask;
import me.garsavio.cyauth.callback.AuthTaskCallback;

/**
 * Asks whether the user name in params[0] has an account; the answer is a RegisteredCheckResult.
 */
public final class VerifyRegisteredTask extends BaseRequestTask {
    public VerifyRegisteredTask(final Context context, final AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        final URL fullURL = super.buildFullUrl("/api/accounts/is_registered/?username=" + Uri.encode(params[0]));
        if (fullURL == null) {
            return null;
        }
        return this.getUrl(fullURL);
    }

    @Override
    protected final ParsableResult parseContent(final String content) {
        return new RegisteredCheckResult().fromString(content);
    }
}
