package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ResponseWrapper;

/**
 * 创建订单
 */
public final class CreateOrderRequest extends ApiRequest<ResponseWrapper> {

    /**
     * Method code 1 is shared with the other create and submit requests here; order fields are
     * added later by setParams.
     */
    public CreateOrderRequest() {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/service/orders/create/");
    }

    /**
     * 设置请求服务订单的参数
     *
     * @param customerName    买家姓名
     * @param customerPhone   电话
     * @param message         留言
     * @param number          数量
     * @param serviceId       服务ID
     * @param serviceTime     服务时间
     * @return 创建服务订单HTTP请求
     */
    public final CreateOrderRequest setParams(String customerName, String customerPhone, String message,
                                              int number, String serviceId, String serviceTime) {

        // Every field is sent as given, with no empty check. Number goes as an int and service ID
        // as a string.
        addParams("customer_name", customerName);
        addParams("customer_phone", customerPhone);
        addParams("message", message);
        addParams("number", number);
        addParams("service_id", serviceId);
        addParams("service_time", serviceTime);
        return this;
    }
}
