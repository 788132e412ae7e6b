package me.garsavio.GarsavioDoctor.data;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * The answer to an assessment: the card of the doctor assessed, with whether the user follows them.
 */
public class DoctorCardData extends JsonModel {

    @PrefBinding(key = "doctor")
    private DoctorProfile mDoctor;

    public DoctorProfile getDoctor() {
        return mDoctor;
    }
}
