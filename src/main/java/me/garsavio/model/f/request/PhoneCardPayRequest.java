/*
 * POSTs a card number, card password, cost and order number to the phone card payment path on the
 * main host read from AppConfig. Instead of parsing the reply itself, it supplies a
 * PhoneCardPayResult through prepareResultObject.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;

public final class PhoneCardPayRequest extends AbstractPostRequest {

    private String cardNum;
    private String cardPwd;
    /**
     * Held as a boxed Integer filled by autoboxing the int constructor argument, so toString in
     * getPostData never sees null.
     */
    private Integer cost;
    private String orderNo;

    public PhoneCardPayRequest(String cardNum, String cardPwd, int cost, String orderNo,
            OperationCallback callback) {
        super(callback);
        this.cardNum = cardNum;
        this.cardPwd = cardPwd;
        this.cost = cost;
        this.orderNo = orderNo;
    }

    @Override
    public final String buildUrlQuery() {
        return "/ssl/api/vip/paid/phone_card";
    }

    @Override
    protected final String[] getPostData() {
        return new String[]{"card_num", this.cardNum, "card_pwd", this.cardPwd, "cost",
                this.cost.toString(), "order_no", this.orderNo};
    }

    @Override
    protected final String getServerAddress() {
        // The host is read on every call through the inherited context.
        return AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).mainHost();
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new PhoneCardPayResult();
    }
}
