/*
 * GETs new reply alerts for a username since a given time. It turns the JSON reply into a
 * ProblemReplyResult holding the server's time value and one ReplyRecord per reply, with only
 * problemId set on each record.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.local.ReplyRecord;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Request for user's new comments in all doctor-user conversations.
 */
public final class ProblemReplyRequest extends AbstractGetRequest {

    private String userid;
    private String timeStamp;

    public ProblemReplyRequest(String userId, String timeStamp, OperationCallback callback) {
        super(callback);
        this.userid = userId;
        this.timeStamp = timeStamp;
    }

    @Override
    public final String buildUrlQuery() {
        // Only the time stamp is URL-encoded, so a space in it becomes +; the username is inserted
        // as given.
        return String.format("/api/alert/android_push/problem_reply/?username=%s&last_time=%s",
                this.userid, URLEncoder.encode(this.timeStamp));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        JSONArray replyArray;
        ProblemReplyResult result = new ProblemReplyResult();
        try {
            JSONObject resultObject = new JSONObject(resultContent);
            // time is read before replies, so a reply missing time leaves the list empty. A bad
            // entry stops the loop but keeps the records added before it.
            result.time = resultObject.getString("time");
            replyArray = resultObject.getJSONArray("replies");
            if (replyArray != null) {
                for (int i = 0; i < replyArray.length(); i++) {
                    JSONObject replyObj = replyArray.getJSONObject(i);
                    ReplyRecord reply = new ReplyRecord();
                    reply.problemId = replyObj.getInt("problem_id");
                    result.problemList.add(reply);
                }
            }
        } catch (JSONException e) {
            // JSON解析出错了
            e.printStackTrace();
        }
        // Parse errors still return the result object, possibly with time null and a partial list.
        return new OperationResult(result);
    }
}
