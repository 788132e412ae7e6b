/*
 * Posts a username and an activation code to the new activate path and parses the reply as a
 * BasicResult.
 */
package me.garsavio.c.task;

import android.content.Context;

import java.net.URL;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.BasicResult;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;

public final class NewActivateTask extends BaseRequestTask {
    public NewActivateTask(final Context context, final AuthTaskCallback authTaskCallback) {
        super(context, authTaskCallback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        // Both values go in without URL encoding, unlike in ActivateAccountTask.
        final String content = String.format("username=%s&code=%s", params[0], params[1]);
        // getContext() must still return a context here, because getString is called on it
        // directly.
        final URL fullURL = super.buildFullUrl(super.getContext().getString(R.string.new_activate_path));
        if (fullURL == null) {
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }

    @Override
    protected final ParsableResult parseContent(final String content) {
        return new BasicResult().fromString(content);
    }
}
