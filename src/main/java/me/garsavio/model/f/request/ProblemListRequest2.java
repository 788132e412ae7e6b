/*
 * Pages through the user's problems with start_num and limit query values, and turns the JSON
 * array reply into a LinkedList of Problem objects built by Problem.fromJSONObject. Parsing is
 * lenient: a JSON error stops at the entry where it happened and keeps the problems read so far.
 * The result is never null.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.consult.Problem;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class ProblemListRequest2 extends AbstractGetRequest {

    private int startNum;
    private int limite;

    public ProblemListRequest2(int startNum, int limite, OperationCallback callback) {
        super(callback);

        this.startNum = startNum;
        this.limite = limite;
    }

    @Override
    public final String buildUrlQuery() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "/api/problem/?start_num=%d&limit=%d", startNum, limite);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {
        LinkedList<Problem> problems = new LinkedList<Problem>();

        try {
            JSONArray jsonArray = new JSONArray(dataString);

            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Problem problem = (new Problem()).fromJSONObject(jsonObject);

                try {
                    String problemTitle = problem.getProblemTitle();
                    // The title is decoded twice, so a doubly encoded title comes back readable:
                    // "%2520" becomes "%20" and then a space. Any failure leaves the title as it
                    // was received.
                    problemTitle = URLDecoder.decode(problemTitle);
                    problemTitle = URLDecoder.decode(problemTitle);
                    problem.setProblemTitle(problemTitle);
                } catch (Exception e) {
                }

                if (problem != null) {
                    problems.add(problem);
                }
            }

        } catch (JSONException e) {
        }

        return new OperationResult(problems);
    }

}
