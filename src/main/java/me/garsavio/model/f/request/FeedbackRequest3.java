/*
 * POSTs user feedback (source, rating, contact and content) to /feedback, along with fixed client,
 * app id and build values and the API version.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class FeedbackRequest3 extends AbstractPostRequest {

    private String content;
    private String contact;
    private String from;
    private int rate;

    public FeedbackRequest3(int rate, String content, String contact, String from,
            OperationCallback callback) {
        super(callback);
        this.content = content;
        this.contact = contact;
        this.rate = rate;
        this.from = from;
    }

    @Override
    public final String buildUrlQuery() {
        return "/feedback";
    }

    @Override
    protected final String[] getPostData() {
        // rate becomes a decimal string by concatenation, e.g. 5 becomes "5". The build value is a
        // constant formatted under Locale.US, so its digits stay ASCII.
        return new String[]{"source", this.from, "rate", this.rate + "", "contact", this.contact,
                "content", this.content, "client", "android", "appid", "SymptomChecker", "build",
                String.format(Locale.US, "%d", 160818), "version",
                VersionInfo.getApiVersion()};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        // The reply body is not parsed; null is returned for every reply.
        return null;
    }
}
