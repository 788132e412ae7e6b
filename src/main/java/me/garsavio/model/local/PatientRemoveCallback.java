/*
 * Handles the remove-patient request result. On success it drops the profile from the local cache,
 * then reports to the listener. The listener is called without a null check on every path, so it
 * must be given.
 */
package me.garsavio.model.local;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class PatientRemoveCallback implements OperationCallback {
   final PatientProfileManager manager;
   final int patientId;
   final PatientOperationListener listener;

   PatientRemoveCallback(PatientProfileManager manager, int patientId, PatientOperationListener listener) {
      this.manager = manager;
      this.patientId = patientId;
      this.listener = listener;
   }

   @Override
   public final void operationExecutedFailed(BaseOperation operation, Exception e) {
      this.listener.onPatientOperationFinish(null, e);
   }

   @Override
   public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
      // The local entry is removed before the null check, so a null result still removes the
      // profile while the listener receives a plain Exception.
      this.manager.removeProfileLocally(this.patientId);
      if(result == null) {
         this.operationExecutedFailed(null, new Exception());
      } else {
         this.listener.onPatientOperationFinish(null, null);
      }
   }
}
