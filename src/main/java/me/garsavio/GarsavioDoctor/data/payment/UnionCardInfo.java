package me.garsavio.GarsavioDoctor.data.payment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The user's bank cards for UnionPay (/ssl/api/vip/user/bank_card), the phone the bank calls, and
 * the hints shown for a fast and a normal payment.
 */
public class UnionCardInfo extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = "phone")
    private String mPhoneNum;

    @JSONDict(key = "fast_pay_hint")
    private String mFastPayHint;

    @JSONDict(key = "normal_pay_hint")
    private String mNormalPayHint;

    private final ArrayList<UnionCard> mCards = new ArrayList<UnionCard>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        mCards.clear();
        JSONArray cards = object == null ? null : object.optJSONArray("cards");
        for (int i = 0; cards != null && i < cards.length(); i++) {
            mCards.add((UnionCard) new UnionCard().fromJSONObject(cards.optJSONObject(i)));
        }
        return this;
    }

    public List<UnionCard> getCards() {
        return mCards;
    }

    public String getPhoneNum() {
        return mPhoneNum;
    }

    public String getFastPayHint() {
        return mFastPayHint;
    }

    public String getNormalPayHint() {
        return mNormalPayHint;
    }
}
