package me.garsavio.yuerapp.hospital.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;

public final class HospitalSearchRequest extends ApiRequest<List<HospitalListItem>> {
    /**
     * The constructor adds no parameters.
     */
    public HospitalSearchRequest() {
        setMethod(0);
        setPath("/yuer/api/hospital/search/");
    }
}
