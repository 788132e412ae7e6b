/*
 * Loads a page of answered problems by GET for either a clinic or a doctor and parses the reply
 * array into ProblemAnswer objects. The mIsDoctor flag picks which query key carries the id.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;

public final class ProblemListRequest extends AbstractGetRequest {
    private String mDoctorId;
    private int mStartNum, mCount, mSortType;
    private boolean mIsDoctor = false;

    public ProblemListRequest(String doctorId, int startNum, int count, int sortType,
            OperationCallback aCallback) {
        // The shorter constructor treats the id as a clinic number.
        this(doctorId, startNum, count, sortType, false, aCallback);
    }

    public ProblemListRequest(String doctorId, int startNum, int count, int sortType,
            boolean isDoctor, OperationCallback aCallback) {
        super(aCallback);
        this.mSortType = sortType;
        this.mDoctorId = doctorId;
        this.mStartNum = startNum;
        this.mCount = count;
        this.mIsDoctor = isDoctor;
    }

    public final String buildUrlQuery() {
        // When mIsDoctor is true the id is sent as doc_id, otherwise as clinic_no, and status=1
        // and type=4 are fixed. For example, id "7", start 0, count 10 and sort 2 as a doctor give
        // ?doc_id=7&start_num=0&count=10&status=1&sort=2&type=4.
        return String.format(Locale.US, "/api/clinic/problem/?%s=%s&start_num=%d&count=%d&status=1&sort=%d&type=4",
                mIsDoctor ? "doc_id" : "clinic_no", mDoctorId, mStartNum, mCount, mSortType);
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
            // A failure makes the list null, which is still wrapped in a result.
            problemList = null;
        }
        return new OperationResult(problemList);
    }
}
