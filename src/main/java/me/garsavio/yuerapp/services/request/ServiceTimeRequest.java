package me.garsavio.yuerapp.services.request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.DateSchedule;

/**
 * Fetches service times for one service as a list of DateSchedule.
 */
public final class ServiceTimeRequest extends ApiRequest<ArrayList<DateSchedule>> {

    public ServiceTimeRequest(int serviceId) {
        setMethod(0);
        setPath("/yuer/api/service/services/service_time/");
        addParams("service_id", serviceId);
    }
}
