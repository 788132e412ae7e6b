package me.garsavio.yuerapp.services.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ServiceItem;

/**
 * 服务详情
 */
public final class ServiceDetailRequest extends ApiRequest<ServiceItem> {

    public ServiceDetailRequest(int serviceId) {
        setMethod(0);
        // The path is a format string: serviceId 42 gives /yuer/api/service/services/42/.
        setPath("/yuer/api/service/services/%d/", serviceId);
    }
}
