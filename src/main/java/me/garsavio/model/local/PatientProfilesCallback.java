/*
 * Handles the profile list request from PatientProfileManager.getRemoteData. Success stores the
 * list through setPatientProfiles, then hands it to the listener. Failure marks the patient
 * profile list page for refresh through RefreshTracker and hands over the exception. The listener
 * may be null.
 */
package me.garsavio.model.local;

import java.util.ArrayList;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;

final class PatientProfilesCallback implements OperationCallback {
   final PatientProfileManager manager;
   final RemoteDataListener callback;

   PatientProfilesCallback(PatientProfileManager manager, RemoteDataListener callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final void operationExecutedFailed(BaseOperation operation, Exception e) {
      // Recorded before the listener runs, so the page can refresh later even if no listener is
      // set.
      RefreshTracker.setRefresh(RefreshPage.PATIENT_PROFILE_LIST);
      if(this.callback != null) {
         this.callback.onGetRemoteDataFinish(null, e);
      }

   }

   @Override
   public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
      ArrayList profiles = (ArrayList)result.getData();
      // A null payload becomes an empty list, so setPatientProfiles always gets a list to iterate
      // and the cache ends up empty rather than null.
      if(profiles == null) {
         profiles = new ArrayList();
      }

      this.manager.setPatientProfiles(profiles);
      if(this.callback != null) {
         this.callback.onGetRemoteDataFinish(profiles, null);
      }

   }
}
