package me.garsavio.GarsavioDoctor.Modules.AddReg;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.GarsavioGoods;

/**
 * A clinic booking with a doctor, by the booking's and the doctor's ids.
 */
final class AddRegGoods extends GarsavioGoods {

    private final String addRegId;
    private final String doctorId;

    AddRegGoods(String addRegId, String doctorId) {
        this.addRegId = addRegId;
        this.doctorId = doctorId;
    }

    @Override
    public String getGoodsType() {
        return "add_reg";
    }

    @Override
    public String getGoodsJSONInfo() {
        try {
            return new JSONObject().put("add_reg_id", addRegId).put("doctor_id", doctorId).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
