/*
 * Registers an account by posting a username, the password twice as confirmation, and an
 * activation number to the new register path. The reply is parsed into an ErrorCodeResult, so
 * callers can read a numeric error code.
 */
package me.garsavio.c.task;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.ErrorCodeResult;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;

public final class NewRegisterTask extends BaseRequestTask {

    public NewRegisterTask(
            final Context context, final AuthTaskCallback authTaskCallback) {

        super(context, authTaskCallback);
    }

    @Override
    protected final HttpResponse2 doInBackground(
            final String... params) {

        final String userName = params[0];
        // Only the password is URL-encoded; the username and activation code go in as given. A
        // null password makes URLEncoder.encode throw a NullPointerException.
        final String userPwd = encodeValue(params[1]);
        final String activationCode = params[2];
        final String content = String.format("username=%s&password1=%s&password2=%s&activation_num=%s", userName,
                    userPwd, userPwd, activationCode);
        // Requires a live context, because getString is called on it directly.
        final URL regURL = super.buildFullUrl(super.getContext().getString(R.string.new_register_path));
        if (regURL == null) {
            return null;
        }
        return this.postUrl(regURL, content.getBytes());
    }

    private static String encodeValue(final String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final ParsableResult parseContent(
            final String data) {

        return new ErrorCodeResult().fromString(data);
    }
}
