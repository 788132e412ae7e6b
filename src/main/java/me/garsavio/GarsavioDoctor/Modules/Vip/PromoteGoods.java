package me.garsavio.GarsavioDoctor.Modules.Vip;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.GarsavioGoods;

/**
 * A promotion offer, by its promotion type (e.g. "new_ask_user_vip", the one-yuan VIP).
 */
final class PromoteGoods extends GarsavioGoods {

    final String promoteType;

    PromoteGoods(String promoteType) {
        this.promoteType = promoteType;
    }

    @Override
    public String getGoodsType() {
        return "promote";
    }

    @Override
    public String getGoodsJSONInfo() {
        try {
            return new JSONObject().put("promote_type", promoteType).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
