/*
 * Posts a phone number to /api/vip/bind_phone/ and parses the reply as a BindPhoneResult.
 */
package me.garsavio.c.task;

import android.content.Context;

import java.net.URL;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.BindPhoneResult;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;

public final class BindPhoneTask extends BaseRequestTask {
    public BindPhoneTask(final Context context, final AuthTaskCallback authTaskCallback) {
        super(context, authTaskCallback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        // params[0] goes into the body without URL encoding, so it must already be safe as a form
        // value.
        final String content = String.format("phone=%s", params[0]);
        final URL fullURL = super.buildFullUrl("/api/vip/bind_phone/");
        if (fullURL == null) {
            // Null when the URL cannot be built; the callback then receives null.
            return null;
        }
        return this.postUrl(fullURL, content.getBytes());
    }

    @Override
    protected final ParsableResult parseContent(final String content) {
        return new BindPhoneResult().fromString(content);
    }
}
