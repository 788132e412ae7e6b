/*
 * Callback that receives the ClinicInfo2 of a clinic the user clicked.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.model.consult.ClinicInfo2;

public interface ClinicClickListener {
    void onClickClinic(ClinicInfo2 clinicInfo2);
}
