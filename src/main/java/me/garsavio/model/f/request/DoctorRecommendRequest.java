/*
 * Loads a page of a clinic's doctor recommendations by GET, sending the clinic number, paging and
 * a search query. It parses the reply array into NewsItem objects.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.NewsItem;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DoctorRecommendRequest extends AbstractGetRequest {
    private String mQuery;
    private int mStartNum, mCount, mClinicId;

    public DoctorRecommendRequest(int clinicId, int startNum, int count, String query,
            OperationCallback aCallback) {
        super(aCallback);
        this.mClinicId = clinicId;
        this.mStartNum = startNum;
        this.mCount = count;
        this.mQuery = query;
    }

    public final String buildUrlQuery() {
        // mQuery is URL-encoded with the platform default charset. Unlike
        // ClinicProblemSearchRequest there is no empty check, so mQuery must not be null.
        return String.format(Locale.US, "/api/clinic/doctor_recommends/?clinic_no=%d&start_num=%d&count=%d&query=%s",
                mClinicId, mStartNum, mCount, URLEncoder.encode(mQuery));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        List<NewsItem> problemList = new ArrayList<NewsItem>();
        try {
            JSONArray problemArray = new JSONArray(response);
            for (int i = 0; i < problemArray.length(); i++) {
                JSONObject problemJO = problemArray.getJSONObject(i);
                NewsItem problemDetail = new NewsItem().fromJSONObject(problemJO);
                problemList.add(problemDetail);
            }
        } catch (Exception e) {
            // The catch only prints, so the items parsed before a failure are still returned; for
            // example, a bad fourth element yields a list of three.
            e.printStackTrace();
        }
        return new OperationResult(problemList);
    }
}
