package me.garsavio.cyauth.task;

import android.content.Context;

import java.net.URL;

import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.task.BaseRequestTask;
import me.garsavio.cyauth.callback.AuthTaskCallback;

/**
 * Checks the verification code in params[1] for the phone in params[0].
 */
public final class VerifyPhoneTask extends BaseRequestTask {
    public VerifyPhoneTask(final Context context, final AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        final String content = String.format("phone=%s&verify_code=%s", params[0], params[1]);
        final URL fullURL = super.buildFullUrl("/api/vip/confirm_verify_code/");
        if (fullURL == null) {
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }
}
