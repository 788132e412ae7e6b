package me.garsavio.cyauth.task;

import android.content.Context;

import java.net.URL;

import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.task.BaseRequestTask;
import me.garsavio.cyauth.callback.AuthTaskCallback;

/**
 * Asks the server to send a verification code by SMS to the phone in params[0]. The type tells
 * what the code is for (as the server's from_type).
 */
public final class SendVerifyCodeTask extends BaseRequestTask {
    private final int mType;

    public SendVerifyCodeTask(final Context context, final int type, final AuthTaskCallback callback) {
        super(context, callback);
        mType = type;
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        final String content = String.format("phone=%s&from_type=%d", params[0], mType);
        final URL fullURL = super.buildFullUrl("/api/accounts/send_activate_code/");
        if (fullURL == null) {
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }
}
