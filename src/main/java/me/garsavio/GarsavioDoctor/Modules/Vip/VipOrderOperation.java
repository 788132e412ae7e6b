package me.garsavio.GarsavioDoctor.Modules.Vip;

import java.util.Arrays;

import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Creates a VIP subscription order (/api/vip/subscribe_order/create/): the price, the months and
 * how it is paid, and the promotion it comes from if any. The answer is the order to pay.
 */
public class VipOrderOperation extends ObjectRequest {
    private String mPromoteType;

    public VipOrderOperation(int price, String monthNum, String payMethod, OperationCallback callback) {
        super("/api/vip/subscribe_order/create/", OrderPayment.class, new String[] {"price",
                String.valueOf(price), "month_num", monthNum, "order_type", payMethod}, HttpMethod.POST, callback);
    }

    public void setPromoteType(String promoteType) {
        mPromoteType = promoteType;
    }

    @Override
    protected String[] getPostData() {
        String[] params = super.getPostData();
        if (mPromoteType == null) {
            return params;
        }
        String[] all = Arrays.copyOf(params, params.length + 2);
        all[params.length] = "promote_type";
        all[params.length + 1] = mPromoteType;
        return all;
    }
}
