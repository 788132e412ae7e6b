/*
 * Fetches every favorite from the favor endpoint by GET and parses each [type letter, id] pair
 * into a FavorItem with a FavorType code.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;

public final class FavorListRequest extends AbstractGetRequest {
    public FavorListRequest(OperationCallback aCallback) {
        super(aCallback);
    }

    public final String buildUrlQuery() {
        return "/api/favor/all/";
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        OperationResult result = null;
        try {
            List<FavorItem> favorList = new LinkedList<FavorItem>();
            JSONArray favorListJson = new JSONArray(response);
            // Each entry is [type letter, id]
            for (int i = 0; i < favorListJson.length(); i++) {
                // Index 0 is read as the type letter and index 1 as the id; both must be present
                // or getString throws.
                JSONArray favorObj = favorListJson.optJSONArray(i);
                String type = favorObj.getString(0);
                FavorItem item = new FavorItem();
                item.id = favorObj.getString(1);

                // The letter is matched ignoring case: h is a hospital, c is a disease, and any
                // other letter counts as a doctor, so d, x or an empty string all give DOCTOR.
                if (type.equalsIgnoreCase("h")) {
                    item.type = FavorType.HOSPITAL;
                } else if (type.equalsIgnoreCase("c")) {
                    item.type = FavorType.DISEASE;
                } else {
                    item.type = FavorType.DOCTOR;
                }

                favorList.add(item);
            }

            result = new OperationResult(favorList);
        } catch (JSONException ex) {
            // Any JSON error discards the whole list and returns null.
            ex.printStackTrace();
            result = null;
        }

        return result;
    }

}
