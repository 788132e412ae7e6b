package me.garsavio.GarsavioDoctor.Activities.Clinic;

/**
 * One clinic hour of a doctor: day of the week (1 = Monday), period (1 morning, 2 afternoon,
 * 3 evening) and the hours text.
 */
final class ClinicTimeSlot {
    int day;
    int period;
    String hours;

    ClinicTimeSlot(byte unused) {
    }
}
