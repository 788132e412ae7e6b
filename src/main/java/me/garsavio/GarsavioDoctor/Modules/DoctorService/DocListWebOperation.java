package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * One page (from 1) of the doctors good at an expertise (URL-encoded), in a sort order (none for
 * the default).
 */
final class DocListWebOperation extends AbstractGetRequest {

    private final int page;
    private final String expertise;
    private final String sortType;

    DocListWebOperation(int page, String expertise, String sortType, OperationCallback callback) {
        super(callback);
        this.page = page;
        this.expertise = expertise;
        this.sortType = sortType;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v4/doctor_list?type=" + DocListByExpertiseFragment.TYPE_EXPERTISE + "&good_at=" + expertise
                + (sortType == null ? "" : "&sort=" + sortType) + "&page=" + page;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new DoctorProfile();
    }
}
