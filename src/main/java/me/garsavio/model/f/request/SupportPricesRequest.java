/*
 * Fetches the clinic's supported prices and turns them into a SupportPriceInfo. Each "price_list"
 * entry becomes a SupportPrice, then the top-level "idea_price" and "idea_price_rate" fill
 * idealPrice and idealRate.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class SupportPricesRequest extends AbstractGetRequest {
    public SupportPricesRequest(OperationCallback callback) {
        super(callback);
    }

    public final String buildUrlQuery() {
        return "/api/clinic/get_support_prices/";
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        SupportPriceInfo info = new SupportPriceInfo();
        try {
            JSONObject jsonObj = new JSONObject(responseString);
            // Every key read here is required: getJSONArray, getInt, getDouble and getString throw
            // when a key is missing, and the catch then drops the whole object.
            JSONArray priceListArray = jsonObj.getJSONArray("price_list");
            for (int i = 0; i < priceListArray.length(); i++) {
                JSONObject item = priceListArray.getJSONObject(i);
                SupportPrice p = new SupportPrice();
                p.price = item.getInt("price");
                p.time = item.getInt("wait_time");
                // The rate is read as a double and narrowed to float, keeping about seven
                // significant digits.
                p.replyRate = (float) item.getDouble("reply_rate");
                p.wait_time_str = item.getString("wait_time_str");
                info.priceList.add(p);
            }
            info.idealPrice = jsonObj.getInt("idea_price");
            info.idealRate = (float) jsonObj.getDouble("idea_price_rate");
            return new OperationResult(info);
        } catch (JSONException e) {
            // The result wraps null on any such error, even if some prices were already parsed.
            info = null;
            e.printStackTrace();
            return new OperationResult(info);
        }
    }
}
