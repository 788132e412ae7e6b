/*
 * Fetches the date schedule for one service, passing the service ID as a parameter; the reply is
 * parsed as DateSchedule items.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.DateSchedule;

public final class ServiceTimeRequest extends ApiRequest<ArrayList<DateSchedule>> {

    public ServiceTimeRequest(int serviceId) {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/services/service_time/");
        addParams("service_id", serviceId);
    }
}
