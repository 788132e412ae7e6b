/*
 * Fetches invite card data for a given channel and passes back the parsed JSONObject without
 * mapping it to a model.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONObject;

public final class InviteVipCardRequest extends AbstractGetRequest {
    private String mType;

    public InviteVipCardRequest(String type, OperationCallback callback) {
        super(callback);
        this.mType = type;
    }

    public final String buildUrlQuery() {
        // The channel string goes into the query as given, without URL encoding.
        return String.format(Locale.getDefault(), "/api/v4/invite_vip/card?channel=%s", this.mType);
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        try {
            return new OperationResult(new JSONObject(responseString));
        } catch (Exception e) {
            new StringBuilder("Carelink:").append(e.toString());
            // On any parse error the result wraps an empty string, so callers must check the type
            // before casting to JSONObject.
            return new OperationResult("");
        }
    }
}
