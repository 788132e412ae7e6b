package me.garsavio.GarsavioDoctor.Modules.Payment;

import org.json.JSONObject;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * How a goods item would be paid: its price, the user's balance, what is left to pay, whether the
 * balance covers it, and the pay platforms offered (a platform that is not offered is null).
 */
public class PaymentInfo extends JSONableObject {

    @JSONDict(key = {"price"})
    public int price;

    @JSONDict(key = {"balance"})
    public int balance;

    @JSONDict(key = {"need_pay"})
    public int needPay;

    @JSONDict(key = {"paid_by_balance"})
    public boolean paidByBalance;

    public PayPlatforms payPlatforms = new PayPlatforms();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONObject platforms = object == null ? null : object.optJSONObject("pay_platforms");
        if (platforms != null) {
            payPlatforms.alipay = platforms.optJSONObject("alipay");
            payPlatforms.unionpay = platforms.optJSONObject("unionpay");
            payPlatforms.cardPay = platforms.optJSONObject("card_pay");
            payPlatforms.phoneBalancePay = platforms.optJSONObject("phone_balance_pay");
        }
        return this;
    }

    /**
     * The pay platforms offered for the goods, each with its settings.
     */
    public static class PayPlatforms {
        public JSONObject alipay;
        public JSONObject unionpay;
        public JSONObject cardPay;
        public JSONObject phoneBalancePay;
    }
}
