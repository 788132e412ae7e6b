package me.garsavio.GarsavioDoctor.Activities.Clinic;

import java.util.Comparator;

/**
 * Orders clinic hours by day of the week, then by period.
 */
final class ClinicTimeSlotComparator implements Comparator<Object> {
    final ClinicDoctorDetailActivity activity;

    ClinicTimeSlotComparator(ClinicDoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        ClinicTimeSlot a = (ClinicTimeSlot) lhs;
        ClinicTimeSlot b = (ClinicTimeSlot) rhs;
        if (a.day != b.day) {
            return a.day - b.day;
        }
        return a.period - b.period;
    }
}
