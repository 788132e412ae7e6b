package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.GarsavioGoods;

/**
 * A family doctor's service for a period: type 0 a week, 1 a month, 2 three months.
 */
public class FamilyDocGoods extends GarsavioGoods {

    final String doctorId;
    int type;

    public FamilyDocGoods(String doctorId, int type) {
        this.doctorId = doctorId;
        this.type = type;
    }

    @Override
    public String getGoodsType() {
        return "family_doctor";
    }

    @Override
    public String getGoodsJSONInfo() {
        try {
            return new JSONObject().put("doctor_id", doctorId).put("type", type).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
