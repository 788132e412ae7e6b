package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.text.TextUtils;

/**
 * The doctor list of DoctorListActivity: the province the server searched is shown in the
 * activity's filter bar. Public with a no-argument constructor, as the fragment manager requires;
 * the activity is the one the fragment is attached to.
 */
public final class DoctorListFragmentImpl extends DoctorListFragment {

    public DoctorListFragmentImpl() {
    }

    @Override
    protected void onOperationExecutedSuccess(DoctorListResult result) {
        if (!TextUtils.isEmpty(result.province) && getActivity() instanceof DoctorListActivity) {
            ((DoctorListActivity) getActivity()).mFilterFragment.setProvinceView(result.province);
        }
    }
}
