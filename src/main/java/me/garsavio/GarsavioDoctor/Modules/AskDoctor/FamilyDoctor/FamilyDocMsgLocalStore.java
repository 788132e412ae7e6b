package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * Keeps one family doctor's messages on the device, as JSON under the doctor's id.
 */
final class FamilyDocMsgLocalStore {

    private static final String PREF_NAME = "family_doc_msg";

    private final String mDoctorId;

    FamilyDocMsgLocalStore(String doctorId) {
        mDoctorId = doctorId;
    }

    FamilyDocMsgLocalData getLocalData() {
        String json = PreferenceUtils.getFrom(GarsavioApp.getAppContext(), PREF_NAME, mDoctorId, "");
        if (json.length() == 0) {
            return null;
        }
        return (FamilyDocMsgLocalData) new FamilyDocMsgLocalData().fromJSONString(json);
    }

    void setLocalData(FamilyDocMsgLocalData data) {
        PreferenceUtils.setTo(GarsavioApp.getAppContext(), PREF_NAME, mDoctorId, data.toJSONObject().toString());
    }
}
