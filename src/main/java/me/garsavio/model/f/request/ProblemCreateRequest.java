/*
 * Posts a problem id and doctor type to the creation endpoint. The reply is parsed into a
 * ProblemCreateResult with the new id, the reply text and optional channel info.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProblemCreateRequest extends AbstractPostRequest {
    private String problemDocType;
    private String problemId;

    public ProblemCreateRequest(String problemId, String problemDocType,
            OperationCallback callback) {
        super(callback);
        this.problemId = problemId;
        this.problemDocType = problemDocType;
    }

    public final String buildUrlQuery() {
        return "/api/problem/creation/";
    }

    protected final String[] getPostData() {
        // Keys and values alternate in the body array.
        return new String[] { "problem_id", this.problemId, "doc_type",
                this.problemDocType };
    }

    protected final OperationResult parseResponseString(Context context,
            String response) {
        // A result is returned only when "id" and "text" both parse. Any JSONException, including
        // one in the channel block, is logged and the method returns null instead of an
        // OperationResult.
        ProblemCreateResult createResult = null;
        try {
            createResult = new ProblemCreateResult();
            JSONObject jsonObject = new JSONObject(response);
            createResult.problemId = jsonObject.getString("id");
            createResult.response = jsonObject.getString("text");
      

            // info_channel is optional, but when it is present all three of its fields must exist
            // or the whole parse fails.
            if (jsonObject.has("info_channel")) {
                JSONObject infoChannel = jsonObject.getJSONObject("info_channel");
                createResult.channelInfoId = infoChannel.getInt("info_channel_id");
                createResult.channelInfoName = infoChannel.getString("info_channel_name");
                createResult.channelInfoType = infoChannel.getString("info_channel_type");
            }
            return new OperationResult(createResult);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
