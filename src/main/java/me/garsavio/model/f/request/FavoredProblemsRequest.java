/*
 * Loads favorited problems as ProblemAnswer objects, either one page by start and count or a fixed
 * set of ids. The constructor chosen sets the mode, and buildUrlQuery picks the matching query by
 * checking whether both paging fields are non-negative.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FavoredProblemsRequest extends AbstractGetRequest {
    private String mFavoredIdStr;
    /**
     * -1 marks paging as unused, and the id constructor leaves both fields at -1.
     */
    private int mSize = -1;
    private int mStartNum = -1;

    public FavoredProblemsRequest(int startNum, int size, OperationCallback callback) {
        super(callback);
        this.mStartNum = startNum;
        this.mSize = size;
    }

    public FavoredProblemsRequest(List<String> ids, OperationCallback callback) {
        super(callback);
        // Ids are joined with "|", e.g. ["12","34"] gives "12|34", which the query later encodes
        // as "12%7C34".
        this.mFavoredIdStr = TextUtils.join("|", ids);
    }

    public final String buildUrlQuery() {
        // A negative start or size, even from the paging constructor, selects the id form, which
        // needs mFavoredIdStr to be set.
        if (this.mStartNum < 0 || this.mSize < 0) {
            return String.format("/api/problem/collect/?id=%s", new Object[]{URLEncoder.encode(this.mFavoredIdStr)});
        }
        return String.format("/api/problem/collect/?start_num=%s&count=%s", new Object[]{String.valueOf(this.mStartNum), String.valueOf(this.mSize)});
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        try {
            JSONArray jsonArray = new JSONArray(responseString);
            ArrayList<ProblemAnswer> answers = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ProblemAnswer answer = new ProblemAnswer();
                answer.fromJSONObject(jsonObject);
                answers.add(answer);
            }
            return new OperationResult(answers);
        } catch (JSONException e) {
            // Any JSON error yields an empty list rather than null and drops entries already
            // parsed.
            return new OperationResult(new ArrayList());
        }
    }
}
