/*
 * Fetches one service's details, parsed as ServiceItem; CreateOrderActivity uses it to fill its
 * order page.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ServiceItem;

/**
 * 服务详情
 */
public final class ServiceDetailRequest extends ApiRequest<ServiceItem> {

    public ServiceDetailRequest(int serviceId) {
        setMethod(Request.Method.GET);
        // The integer ID fills %d, e.g. 7 gives /yuer/api/service/services/7/.
        setPath("/yuer/api/service/services/%d/", serviceId);
    }
}
