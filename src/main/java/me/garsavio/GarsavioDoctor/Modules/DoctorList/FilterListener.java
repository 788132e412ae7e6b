package me.garsavio.GarsavioDoctor.Modules.DoctorList;

/**
 * Told the filter bar's current clinic, province and sort whenever one of them is chosen.
 */
public interface FilterListener {
    void onFilterChanged(int clinicId, String province, String sort);
}
