/*
 * Searches a clinic's problems by GET, one page at a time, and parses the reply array into
 * ProblemAnswer objects. The clinic number, paging, sort order and an optional URL-encoded query
 * tag go into the query, while status=1 and type=4 are fixed.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;

public final class ClinicProblemSearchRequest extends AbstractGetRequest {
    private String mClinicId, mQuery;
    private int mStartNum, mCount, mSortType;

    public ClinicProblemSearchRequest(int clinicId, int startNum, int count, int sortType,
                                      String query, OperationCallback aCallback) {
        // The int clinic id is turned into text so both constructors share one path.
        this(String.valueOf(clinicId), startNum, count, sortType, query, aCallback);
    }

    public ClinicProblemSearchRequest(String clinicId, int startNum, int count, int sortType,
                                      String query, OperationCallback aCallback) {
        super(aCallback);
        this.mSortType = sortType;
        this.mClinicId = clinicId;
        this.mStartNum = startNum;
        this.mCount = count;
        this.mQuery = query;
    }

    public final String buildUrlQuery() {
        // A null or empty query gives an empty query_tag. Otherwise the one-argument
        // URLEncoder.encode encodes it with the platform default charset. For example, clinic 12,
        // start 0, count 20, sort 1 and query "a b" give
        // clinic_no=12&start_num=0&count=20&status=1&sort=1&type=4&query_tag=a+b.
        return String.format(Locale.US, "/api/clinic/problem/?clinic_no=%s&start_num=%d&count=%d&status=1&sort=%d&type=4&query_tag=%s",
                mClinicId, mStartNum, mCount, mSortType, TextUtils.isEmpty(mQuery) ? "" : URLEncoder.encode(mQuery));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        List<ProblemAnswer> problemList = new ArrayList<ProblemAnswer>();
        try {
            JSONArray problemArray = new JSONArray(response);
            for (int i = 0; i < problemArray.length(); i++) {
                ProblemAnswer problemDetail = new ProblemAnswer();
                problemDetail.fromJSONObject(problemArray.getJSONObject(i));
                problemList.add(problemDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the list becomes null but is still wrapped in a result.
            problemList = null;
        }
        return new OperationResult(problemList);
    }
}
