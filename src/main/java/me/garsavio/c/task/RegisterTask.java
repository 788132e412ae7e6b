/*
 * Posts a username and the password twice, all URL-encoded, to the register path.
 */
package me.garsavio.c.task;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;

public final class RegisterTask
        extends BaseRequestTask {
    public RegisterTask(final Context context, final AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        final String userName = params[0];
        final String userPwd = params[1];
        final String content = String.format("username=%s&password1=%s&password2=%s", Uri.encode(userName), Uri.encode(userPwd), Uri.encode(userPwd));
        // Requires a live context, because getString is called on it directly.
        final URL regURL = super.buildFullUrl(super.getContext().getString(R.string.register_path));
        if (regURL == null) {
            // Null when the URL cannot be built; the callback then receives null.
            return null;
        }
        return this.postUrl(regURL, content.getBytes());
    }

    @Override
    protected final ParsableResult parseContent(final String result) {
        // The base version returns null, so requestResult stays null and callers rely on the
        // status and the message.
        return super.parseContent(result);
    }
}
