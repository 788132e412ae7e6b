package me.garsavio.GarsavioDoctor.Modules.Payment.Goods;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A quick phone call, by its id (empty for the price of a new call).
 */
public class EmergencyCallGoods extends GarsavioGoods {

    private final String mCallId;

    public EmergencyCallGoods(String callId) {
        mCallId = callId;
    }

    @Override
    public String getGoodsType() {
        return "emergency_call";
    }

    @Override
    public String getGoodsJSONInfo() {
        try {
            return new JSONObject().put("emergency_call_id", mCallId).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
