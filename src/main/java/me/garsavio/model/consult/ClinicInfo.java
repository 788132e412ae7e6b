/*
 * Carries a clinic's name, number, first-class clinic number and rank as public fields bound to
 * JSON keys, with no logic beyond the JsonModel base.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ClinicInfo extends JsonModel {
    @PrefBinding(key = "clinic_name")
    public String clinicName;
    @PrefBinding(key = "clinic_no")
    public String clinicNo;
    @PrefBinding(key = "first_class_clinic_no")
    public String firstClassClinicNo;
    @PrefBinding(key = "rank")
    public int rank;

    public ClinicInfo() {
        super();
    }
}
