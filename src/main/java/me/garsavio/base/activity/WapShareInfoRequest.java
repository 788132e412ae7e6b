/*
 * GET request that fetches share info for a web page, identified by a share key, and parses the
 * JSON reply into a ShareContent.
 */
package me.garsavio.base.activity;

import android.content.Context;

import me.garsavio.base.jsbridge.ShareContent;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class WapShareInfoRequest extends AbstractGetRequest {
    private String mShareKey;

    public WapShareInfoRequest(String shareKey, OperationCallback callback) {
        super(callback);

        mShareKey = shareKey;
    }

    @Override
    public String buildUrlQuery() {
        // The key is appended as given, without URL encoding, so it must already be valid in a
        // query string.
        return "/api/v5/wap_share_info?share_key=" + mShareKey;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String responseString) {
        OperationResult result = null;

        try {
            ShareContent data = new ShareContent();
            JSONObject jsonObj = new JSONObject(responseString);
            // optString returns an empty string for a missing key, so an absent field does not
            // make the parse fail.
            data.mTitle = jsonObj.optString("title");
            data.mDesc = jsonObj.optString("desc");
            data.mImgUrl = jsonObj.optString("image");
            data.mPageUrl = jsonObj.optString("url");
            result = new OperationResult(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
