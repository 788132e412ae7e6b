/*
 * Fetches the feedback detail for a device id by GET and parses the reply into a ProblemDetail.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLDecoder;

import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackDetailRequest extends AbstractGetRequest {
    private String deviceId;

    public FeedbackDetailRequest(String aDeviceId, OperationCallback aCallback) {
        super(aCallback);
        this.deviceId = aDeviceId;
    }

    public final String buildUrlQuery() {
        return String.format("/api/v4/feedback/detail/?device_id=%s", deviceId);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        ProblemDetail pd = null;

        try {
            // The reply is URL-decoded twice with the platform default charset before JSON
            // parsing, and each pass turns a plus sign into a space.
            response = URLDecoder.decode(URLDecoder.decode(response));
            JSONObject jsonobj = new JSONObject(response);
            pd = new ProblemDetail().fromJSONObject(jsonobj);
        } catch (JSONException ex) {
        }

        // A JSON error is ignored without a trace, and the result then wraps null.
        return new OperationResult(pd);
    }
}
