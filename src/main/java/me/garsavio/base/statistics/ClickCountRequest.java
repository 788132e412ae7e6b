/*
 * POST request that uploads a batch of click records to a fixed API path. It joins the given JSON
 * objects into one JSON array string and sends that string as a single field named data. The
 * response body is not turned into a result object.
 */
package me.garsavio.base.statistics;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractPostRequest;

import org.json.JSONObject;

public final class ClickCountRequest
        extends AbstractPostRequest {
    public LinkedList<JSONObject> mJsonObjects;

    public ClickCountRequest(LinkedList<JSONObject> jsonObjects, OperationCallback callback) {
        super(callback);
        this.mJsonObjects = jsonObjects;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/click_count/";
    }

    @Override
    protected final String[] getPostData() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // The first element is written before the loop so commas go only between elements; an
        // empty list yields "[]", and two records give "[{...},{...}]".
        Iterator iterator = this.mJsonObjects.iterator();
        if (iterator.hasNext()) {
            builder.append(((JSONObject)iterator.next()).toString());
        }
        while (iterator.hasNext()) {
            builder.append(",");
            builder.append(((JSONObject)iterator.next()).toString());
        }
        builder.append("]");
        // Two-element array: the field name first, then its value.
        String[] postData = new String[2];
        postData[0] = "data";
        postData[1] = builder.toString();
        return postData;
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        return null;
    }
}
