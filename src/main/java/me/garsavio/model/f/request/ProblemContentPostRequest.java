/*
 * Posts new patient content to an existing problem and reads the content id, balance, limit
 * message and recommend flag back into an AskLimitInfo. PostContentBuilder serializes the posts
 * and the optional patient info once, in the constructor, so later changes to the posts list are
 * not reflected. The resulting text is sent as the single content field.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.PostContentBuilder;
import me.garsavio.request.HttpMethod;

public final class ProblemContentPostRequest extends BaseOperation {

    private String problemId;

    private String postContent;

    public ProblemContentPostRequest(String problemId, ArrayList<Post> posts, PatientInfo patientInfo,
            OperationCallback callback) {
        super(callback);
        this.problemId = problemId;
        this.postContent = PostContentBuilder.generatePostContent(posts, patientInfo);
    }

    public ProblemContentPostRequest(String problemId, ArrayList<Post> posts,  OperationCallback callback) {
        // The short form passes null patient info to PostContentBuilder.
        this(problemId, posts, null, callback);
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/api/v4/problem/%s/content/patient_create/", this.problemId);
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected final String[] getPostData() {
        return new String[] {"content", this.postContent};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {

        AskLimitInfo result = null;

        try {
            result = new AskLimitInfo();

            JSONObject jsonObject = new JSONObject(dataString);

            // optInt and optBoolean fall back to 0 and false, so missing keys do not fail; only a
            // body that is not a JSON object makes parsing return null.
            result.contentId = jsonObject.optInt("content_id");
            result.userBalance = jsonObject.optInt("user_balance");
            // When the key is absent, exceed_limit_string keeps whatever value AskLimitInfo starts
            // with.
            if (jsonObject.has("exceed_limit_string")) {
                result.exceed_limit_string = jsonObject.getString("exceed_limit_string");
            }
            result.mTriggerAskMore = jsonObject.optBoolean("trigger_recommend", false);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return new OperationResult(result);
    }

}
