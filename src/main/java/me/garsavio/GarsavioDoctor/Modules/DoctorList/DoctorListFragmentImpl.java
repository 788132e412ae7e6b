package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.annotation.SuppressLint;
import android.text.TextUtils;

/**
 * The doctor list of DoctorListActivity: the province the server searched is shown in the
 * activity's filter bar.
 */
@SuppressLint("ValidFragment")
final class DoctorListFragmentImpl extends DoctorListFragment {

    final DoctorListActivity activity;

    DoctorListFragmentImpl(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onOperationExecutedSuccess(DoctorListResult result) {
        if (!TextUtils.isEmpty(result.province)) {
            activity.mFilterFragment.setProvinceView(result.province);
        }
    }
}
