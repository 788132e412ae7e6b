/*
 * GET request to the hospital search endpoint whose response is typed as a list of
 * HospitalListItem; it adds no parameters itself.
 */
package me.garsavio.yuerapp.hospital.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;

public final class HospitalSearchRequest extends ApiRequest<List<HospitalListItem>> {
    public HospitalSearchRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/hospital/search/");
    }
}
