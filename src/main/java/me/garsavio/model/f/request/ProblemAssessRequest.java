/*
 * Posts an assessment of one problem and returns the updated Problem. The body matches
 * AbstractAssessRequest's, with good-at tags added to the detail, and the URL names the problem id
 * directly.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.consult.Problem;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import java.net.URLDecoder;
import java.util.ArrayList;

@Deprecated
public final class ProblemAssessRequest extends AbstractPostRequest {
    private ProblemAssessDetail mAssessDetail;

    private String mProblemId;
    private boolean mAddToBlacklist = false;
    private String mRemark;

    public ProblemAssessRequest(String probId, String remark, boolean addToBL, String level, ArrayList<String> tagKeys,
            ArrayList<String> goodatTags, OperationCallback cb) {
        super(cb);
        this.mProblemId = probId;
        this.mRemark = remark;
        // The byte selects ProblemAssessDetail's package-visible constructor; its value is not
        // used.
        this.mAssessDetail = new ProblemAssessDetail(this, (byte) 0);
        this.mAssessDetail.level = level;
        this.mAssessDetail.tagKeys = tagKeys;
        this.mAssessDetail.goodatTags = goodatTags;
        this.mAddToBlacklist = addToBL;
    }

    public final String buildUrlQuery() {
        return String.format("/api/problem/%s/assess/", mProblemId);
    }

    @Override
    protected final String[] getPostData() {
        ArrayList<String> data = new ArrayList<String>();
        data.add("blacklist");
        data.add(this.mAddToBlacklist ? "1" : "0");
        data.add("remark");
        data.add(this.mRemark);
        data.add("crypt");
        data.add("1");
        // The detail is sent in its toString form under assess_info, next to crypt=1.
        String assessInfo = this.mAssessDetail.toString();
        data.add("assess_info");
        data.add(assessInfo);
        return data.toArray(new String[0]);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String json) {

        // Nothing here catches errors from parsing or decoding, so they reach the caller.
        Problem problem = (Problem) new Problem().fromJSONString(json);
        // decode twice
        problem.setProblemTitle(URLDecoder.decode(URLDecoder.decode(problem.getProblemTitle())));
        return new OperationResult(problem);
    }

}
