/*
 * Callback for patient add, modify and remove results.
 */
package me.garsavio.model.local;

import me.garsavio.model.consult.PatientInfo;

public interface PatientOperationListener {
   void onPatientOperationFinish(PatientInfo patient, Exception e);
}
