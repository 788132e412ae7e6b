package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import java.net.URLEncoder;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

/**
 * The doctor list for a search text (argument "hp12"), one page (from 1) at a time.
 */
public class DoctorSearchFragment extends DoctorListFragment {

    @IntentArgs(key = "hp12")
    private String mQuery = "";

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int limit) {
        return new GenericRequest("/api/v4/doctor_search?query=" + URLEncoder.encode(mQuery == null ? "" : mQuery)
                + "&page=" + (start / limit + 1), DoctorProfile.class, super.getWebOperationCallback(start));
    }
}
