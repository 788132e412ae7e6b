/*
 * Keeps the user's patient profiles as a locally cached list through LocalDataCache, stored as a
 * JSON array under "PatientProfileManager", and sends the requests that change them on the server.
 * Replies come back through PatientProfilesCallback, PatientInfoCallback and
 * PatientRemoveCallback, which call setPatientProfiles, addProfileLocally and removeProfileLocally
 * to bring the cache in line. Selection is kept to one profile by these paths: adding a new
 * profile selects it and deselects the rest, setSelected selects by id, and a full refresh keeps
 * the previously selected id. The manager is held only through a soft reference, so a fresh
 * instance may be built after memory pressure.
 */
package me.garsavio.model.local;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.model.consult.PatientAge;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.f.request.PatientProfileRequest;
import me.garsavio.model.f.request.PatientProfileRequest2;
import me.garsavio.model.f.request.PatientProfileRequest3;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PatientProfileManager extends LocalDataCache<ArrayList<PatientInfo>> {
   /**
    * Soft so the manager can be collected; getInstance builds a new one when the reference is
    * empty or cleared.
    */
   private static SoftReference<PatientProfileManager> sManager = null;

   /**
    * A profile whose id is already cached has its fields copied in place and keeps its selection
    * flag. An unknown id is appended and becomes the only selected profile.
    */
   final void addProfileLocally(PatientInfo patient) {
     boolean found = false;
     ArrayList<PatientInfo> profiles = this.getLocalData();
     if(profiles != null && profiles.size() > 0) {
        Iterator profile = profiles.iterator();

        while(profile.hasNext()) {
           PatientInfo it = (PatientInfo)profile.next();
           if(patient.getPatientId() == it.getPatientId()) {
              it.setPatientAge(patient.getPatientAge());
              it.setBirthday(patient.getBirthday());
              it.setPatientId(patient.getPatientId());
              it.setPatientName(patient.getPatientName());
              it.setGender(patient.getGender());
              it.setInfoType(patient.getInfoType());
              found = true;
              break;
           }
        }
     }

     // Deselect all others first so the new profile ends up the single selected one.
     if(!found) {
        if(profiles == null) {
           profiles = new ArrayList();
        }

        Iterator others = profiles.iterator();

        while(others.hasNext()) {
           PatientInfo other = (PatientInfo)others.next();
           other.setIsSelected(false);
        }

        profiles.add(patient);
        patient.setIsSelected(true);
     }

     // Written back in both cases, including when only fields of an existing entry changed.
     this.setLocalData(profiles);
   }

   public static PatientProfileManager getInstance() {
      PatientProfileManager instance = sManager == null ? null : sManager.get();
      if(instance == null) {
         instance = new PatientProfileManager();
         sManager = new SoftReference(instance);
      }

      return instance;
   }

   /**
    * Removes the first entry with this id and writes only if one was found. Removing the selected
    * profile leaves none selected.
    */
   final void removeProfileLocally(int patientId) {
      boolean needUpdate = false;
      ArrayList<PatientInfo> localData = this.getLocalData();
      if(localData != null && localData.size() > 0) {
         for(int i = 0; i < localData.size(); ++i) {
            if(patientId == localData.get(i).getPatientId()) {
               needUpdate = true;
               localData.remove(i);
               break;
            }
         }
      }

      if(needUpdate) {
         this.setLocalData(localData);
      }
   }

   /**
    * Passes -1 as the id, so adding goes through the same request and callback as modifying.
    */
   public final void addPatientInfo(Context context, String patientName, PatientAge patientAge, String birthday, String gender, int type, PatientOperationListener listener) {
      this.modifyPatientInfo(context, -1, patientName, patientAge, birthday, gender, type, listener);
   }

   @Override
   protected final String getDataFileName() {
      return "PatientProfileManager";
   }

   @Override
   public final void getRemoteData(Context context, RemoteDataListener callback) {
      PatientProfileRequest2 request = new PatientProfileRequest2(new PatientProfilesCallback(this, callback));
      this.getScheduler(context).sendOperation(request);
   }

   /**
    * Returns the first profile flagged as selected, or null when there is no data or no selection.
    */
   public final PatientInfo getSelectedPatientProfile() {
     ArrayList<PatientInfo> patients = this.getLocalData();
     PatientInfo defaultPatient = null;
     if(patients != null) {
        Iterator iterator = patients.iterator();

        while(iterator.hasNext()) {
           PatientInfo next = (PatientInfo)iterator.next();
           if(next.isIsSelected()) {
              defaultPatient = next;
              break;
           }
        }
     }

      return defaultPatient;
   }

   @Override
   protected final ArrayList<PatientInfo> localDataFromString(String json) {
     ArrayList<PatientInfo> patients = new ArrayList<PatientInfo>();
     try {
        JSONArray array = new JSONArray(json);
        for(int i = 0; i < array.length(); ++i) {
            JSONObject object = array.getJSONObject(i);
            PatientInfo patient = new PatientInfo();
            patient.fromJSONObject(object);
            patients.add(patient);
         }
     } catch (Exception e) {

     }
      return patients;
   }

   @Override
   protected final String localDataToString(ArrayList<PatientInfo> data) {
      JSONArray array = new JSONArray();
      Iterator iterator = data.iterator();
      while(iterator.hasNext()) {
         PatientInfo patient = (PatientInfo)iterator.next();
         JSONObject object = patient.toJSONObject();
         array.put(object);
      }
      return array.toString();
   }

   /**
    * Patient id -1 marks a new profile, as used by addPatientInfo; the reply is merged by
    * PatientInfoCallback.
    */
   public final void modifyPatientInfo(Context context, int patientId, String patientName, PatientAge patientAge, String birthday, String gender, int type, PatientOperationListener listener) {
      PatientProfileRequest3 request = new PatientProfileRequest3(patientId, patientName, patientAge, birthday, gender, type, new PatientInfoCallback(this, listener));
      this.getScheduler(context).sendOperation(request);
   }

   public final void removePatientInfo(Context context, int patientId, PatientOperationListener listener) {
      // PatientRemoveCallback removes the id from the local list once the server replies.
      PatientProfileRequest request = new PatientProfileRequest(patientId, new PatientRemoveCallback(this, patientId, listener));
      this.getScheduler(context).sendOperation(request);
   }

   /**
    * Carries the old selection into the new list. If profile 7 was selected and the new list holds
    * 7, it is selected and all others cleared; if 7 is absent, none is selected. With no previous
    * selection, the new list's own flags are kept.
    */
   public final void setPatientProfiles(ArrayList<PatientInfo> patients) {
      ArrayList<PatientInfo> localData = this.getLocalData();
      int patientId = -1;
      if(localData != null) {
         Iterator it = localData.iterator();

         while(it.hasNext()) {
            PatientInfo current = (PatientInfo)it.next();
            if(current.isIsSelected()) {
               patientId = current.getPatientId();
               break;
            }
         }
      }

      if(patientId != -1) {
         Iterator patientIterator = patients.iterator();

         while(patientIterator.hasNext()) {
            PatientInfo patient = (PatientInfo)patientIterator.next();
            if(patient.getPatientId() == patientId) {
               patient.setIsSelected(true);
            } else {
               patient.setIsSelected(false);
            }
         }
      }

      this.setLocalData(patients);
   }

   /**
    * Every other profile is deselected; an id not in the list leaves none selected. A null list is
    * passed back unchanged to setLocalData.
    */
   public final void setSelected(int patientId) {
      ArrayList<PatientInfo> localData = this.getLocalData();
      if(localData != null) {
         Iterator iterator = localData.iterator();

         while(iterator.hasNext()) {
            PatientInfo next = (PatientInfo)iterator.next();
            if(next.getPatientId() == patientId) {
               next.setIsSelected(true);
            } else {
               next.setIsSelected(false);
            }
         }
      }

      this.setLocalData(localData);
   }
}
