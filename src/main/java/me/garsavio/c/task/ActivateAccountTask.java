/*
 * Posts a username and an activation number to the activate path and parses the reply as a
 * BasicResult.
 */
package me.garsavio.c.task;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.BasicResult;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;

public final class ActivateAccountTask extends BaseRequestTask {
    public ActivateAccountTask(final Context context, final AuthTaskCallback authTaskCallback) {
        super(context, authTaskCallback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        // Values go into the form body URL encoded.
        final String content = String.format("username=%s&activation_num=%s", Uri.encode(params[0]), Uri.encode(params[1]));
        // Requires a live context, because getString is called on it directly.
        final URL fullURL = super.buildFullUrl(super.getContext().getString(R.string.activate_path));
        if (fullURL == null) {
            // A null return means the URL could not be built; onPostExecute then passes null to
            // the callback.
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }

    @Override
    protected final ParsableResult parseContent(final String content) {
        return new BasicResult().fromString(content);
    }
}
