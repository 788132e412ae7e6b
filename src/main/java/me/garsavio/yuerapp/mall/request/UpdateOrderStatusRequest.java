package me.garsavio.yuerapp.mall.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class UpdateOrderStatusRequest extends ApiRequest<ApiResult> {

    public UpdateOrderStatusRequest(int orderId, int orderStatus) {
        setMethod(0);
        setPath("/store/order/status/update");
        addParams("orderId", orderId);
        // The wire name here is status, not orderStatus as in OrderListRequest.
        addParams("status", orderStatus);
    }
}
