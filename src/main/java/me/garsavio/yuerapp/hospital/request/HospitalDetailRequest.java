/*
 * GET request for one hospital's detail, decoded into HospitalDetail.
 */
package me.garsavio.yuerapp.hospital.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.hospital.model.HospitalDetail;

public final class HospitalDetailRequest extends ApiRequest<HospitalDetail> {

    public HospitalDetailRequest(String hospitalId) {
        setMethod(Request.Method.GET);
        // hospitalId fills the %s, so "12" gives /yuer/api/hospital/hospitals/12/.
        setPath("/yuer/api/hospital/hospitals/%s/", hospitalId);
    }
}
