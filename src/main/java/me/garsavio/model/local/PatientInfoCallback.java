/*
 * Handles the add or modify patient request sent by PatientProfileManager.modifyPatientInfo. On
 * success it casts the result data to PatientInfo, merges it into the local profile list, then
 * notifies the listener. On failure it passes only the exception. The listener may be null.
 */
package me.garsavio.model.local;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PatientInfoCallback implements OperationCallback {
   final PatientProfileManager manager;
   final PatientOperationListener listener;

   PatientInfoCallback(PatientProfileManager manager, PatientOperationListener listener) {
      this.manager = manager;
      this.listener = listener;
   }

   @Override
   public final void operationExecutedFailed(BaseOperation operation, Exception e) {
      if(this.listener != null) {
         this.listener.onPatientOperationFinish(null, e);
      }
   }

   @Override
   public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
      PatientInfo patient = (PatientInfo)result.getData();
      // The local list is updated before the listener runs, so a listener that reads the manager
      // sees the new or changed profile.
      this.manager.addProfileLocally(patient);
      if(this.listener != null) {
         this.listener.onPatientOperationFinish(patient, null);
      }
   }
}
