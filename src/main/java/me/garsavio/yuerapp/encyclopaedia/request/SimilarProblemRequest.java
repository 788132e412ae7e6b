/*
 * GET request for questions similar to a search term, typed to return a list of WikiProblem.
 * setParams returns this so that it can be chained.
 */
package me.garsavio.yuerapp.encyclopaedia.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.encyclopaedia.model.WikiProblem;

public final class SimilarProblemRequest extends ApiRequest<ArrayList<WikiProblem>> {
    public SimilarProblemRequest() {
        setMethod(Request.Method.GET);
        setPath("/api/v5/similar_problem/");
    }

    /**
     * The first argument goes out as "query", and EncyclopaediaDetailFragment passes the entry
     * name. clinicNos is a comma-separated list such as "1,21".
     */
    public final SimilarProblemRequest setParams(String id, String clinicNos) {
        addParams("query", id);
        addParams("type", "all");
        addParams("clinic_no_list", clinicNos);
        return this;
    }
}
