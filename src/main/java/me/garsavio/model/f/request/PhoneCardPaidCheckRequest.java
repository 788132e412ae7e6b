/*
 * Checks whether a phone-card order is paid. It sends the order id to the main host from AppConfig
 * and maps the reply into a PhoneCardPaidResult.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

public final class PhoneCardPaidCheckRequest extends AbstractGetRequest {
    private String orderId;

    public PhoneCardPaidCheckRequest(String orderId, OperationCallback cb)
    {
        super(cb);
        this.orderId = orderId;
    }

    public final String buildUrlQuery()
    {
        return "/ssl/api/vip/check_paid/phone_card?order_id=" + this.orderId;
    }

    protected final String getServerAddress()
    {
        // Reads context through AppConfig, so the context must be set before the address is asked
        // for.
        return AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).mainHost();
    }

    protected final JsonModel prepareResultObject()
    {
        return new PhoneCardPaidResult();
    }
}
