package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.text.TextUtils;

import java.net.URLEncoder;

import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * One page (from 1) of the doctors of a service type, filtered by clinic (-1 for all) and province
 * and sorted; unset filters are left out.
 */
final class DoctorListRequest extends AbstractGetRequest {

    private final int clinicId;
    private final String province;
    private final String sort;
    private final String type;
    private final int page;

    DoctorListRequest(int clinicId, String province, String sort, String type, int page,
                      OperationCallback callback) {
        super(callback);
        this.clinicId = clinicId;
        this.province = province;
        this.sort = sort;
        this.type = type;
        this.page = page;
    }

    @Override
    public String buildUrlQuery() {
        StringBuilder url = new StringBuilder("/api/v4/doctor_list?page=" + page);
        if (!TextUtils.isEmpty(sort)) {
            url.append("&sort=").append(sort);
        }
        if (!TextUtils.isEmpty(type)) {
            url.append("&type=").append(type);
        }
        if (clinicId > 0) {
            url.append("&clinic_no=").append(clinicId);
        }
        if (!TextUtils.isEmpty(province)) {
            url.append("&province=").append(URLEncoder.encode(province));
        }
        return url.toString();
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new DoctorListResult();
    }
}
