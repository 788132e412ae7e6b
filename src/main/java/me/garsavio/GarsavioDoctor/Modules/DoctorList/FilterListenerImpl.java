package me.garsavio.GarsavioDoctor.Modules.DoctorList;

/**
 * A new filter choice reloads the doctor list with it.
 */
final class FilterListenerImpl implements FilterListener {

    final DoctorListActivity activity;

    FilterListenerImpl(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterChanged(int clinicId, String province, String sort) {
        activity.refreshListFragment(clinicId, province, sort);
    }
}
