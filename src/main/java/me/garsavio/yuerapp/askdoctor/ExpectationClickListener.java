/*
 * Sends a doctor "expectation" of the given type as a POST through the fragment's scheduler, with
 * ExpectationCallback receiving the result.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.request.HttpMethod;

final class ExpectationClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment fragment;
    final String expectationType;

    ExpectationClickListener(ClinicDoctorHomeFragment fragment, String expectationType) {
        this.fragment = fragment;
        this.expectationType = expectationType;
    }

    public final void onClick(View view) {
        fragment.showToast("已将您的心愿转达医生");
        // For doctor id "d1" and type "t", the path is "/api/v7/service_expectation/d1?type=t".
        // The type is inserted as is, without URL encoding.
        String expectationPath = String.format("/api/v7/service_expectation/%s?type=%s", fragment.mDoctorDetail.mDoctorId, expectationType);
        new ObjectRequest(expectationPath, null, HttpMethod.POST, new ExpectationCallback(this)).sendOperation(fragment.getScheduler());
    }
}
