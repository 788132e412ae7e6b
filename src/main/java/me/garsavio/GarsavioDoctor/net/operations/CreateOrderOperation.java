package me.garsavio.GarsavioDoctor.net.operations;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Makes a recharge order of an amount, to be paid one way (PayType); the answer carries the order's
 * id.
 */
public class CreateOrderOperation extends ObjectRequest {

    public CreateOrderOperation(int payType, int amount, OperationCallback callback) {
        super("/ssl/api/vip/recharge_order/create", CreateOrderResult.class,
                new String[]{"pay_type", String.valueOf(payType), "amount", String.valueOf(amount)},
                HttpMethod.POST, callback);
    }
}
