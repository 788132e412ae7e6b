/*
 * Polls the quick-register endpoint up to three times with GET, waiting 5 seconds before each
 * attempt, until a reply yields a parsed RegisterResult.
 */
package me.garsavio.c.task;

import android.content.Context;

import java.net.URL;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.c.result.ParsableResult;
import me.garsavio.c.result.RegisterResult;

public final class QuickRegisterTask
        extends BaseRequestTask {
    public QuickRegisterTask(final Context context, final AuthTaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected final HttpResponse2 doInBackground(final String... params) {
        HttpResponse2 result = null;
        final URL fullURL = this.buildFullUrl(String
                .format("/api/v4/register/quick/%s/?number=%s", params[0], params[1]));
        if (fullURL != null) {
            for (int i = 0; i < 3; ++i) {
                try {
                    // An interrupt is only logged, and the attempt goes ahead at once.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                result = this.getUrl(fullURL);
                // Any body that was read, even an empty or error one, gives a RegisterResult. So
                // this stops after the first completed exchange and retries only after connection
                // or read failures.
                if (result.requestResult != null) {
                    break;
                }
            }
        }

        // Null if the URL could not be built; otherwise the response from the last attempt.
        return result;
    }

    @Override
    protected final ParsableResult parseContent(final String content) {
        return new RegisterResult().fromString(content);
    }
}
