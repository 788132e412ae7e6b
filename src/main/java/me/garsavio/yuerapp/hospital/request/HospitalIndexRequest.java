/*
 * GET request for the hospital index, decoded into HospitalIndex and optionally narrowed by city.
 */
package me.garsavio.yuerapp.hospital.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.hospital.model.HospitalIndex;

public final class HospitalIndexRequest extends ApiRequest<HospitalIndex> {
    public HospitalIndexRequest() {
        // Clears the inherited mShowErrorToast flag for this request.
        this.mShowErrorToast = false;
        setMethod(Request.Method.GET);
        setPath("/yuer/api/hospital/index/");
    }

    /**
     * Adds the city query parameter and returns this so calls can chain.
     */
    public final HospitalIndexRequest addCityAlias(String cityAlias) {
        addParams("city", cityAlias);
        return this;
    }
}
