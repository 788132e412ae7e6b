package me.garsavio.c.task;

import android.content.Context;

import java.net.URL;
import java.net.URLEncoder;

import me.garsavio.c.result.BasicResult;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;
import me.garsavio.cyauth.callback.AuthTaskCallback;

/**
 * Sends a third-party account's nickname and portrait url (params[0] and params[1]) to the
 * account's profile, and parses the reply as a BasicResult.
 */
public final class PortraitUpdateTask extends BaseRequestTask {
    private static final String UPDATE_USERINFO_PATH = "/api/accounts/3d/update_userinfo/";

    public PortraitUpdateTask(final Context context, final AuthTaskCallback authTaskCallback) {
        super(context, authTaskCallback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        final String content = String.format("nickname=%s&figure=%s", URLEncoder.encode(params[0]),
                URLEncoder.encode(params[1]));
        final URL fullURL = super.buildFullUrl(UPDATE_USERINFO_PATH);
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
