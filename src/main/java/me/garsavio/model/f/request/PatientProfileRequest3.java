/*
 * POSTs a patient profile (optional id, name, age, birthday, sex and a tag chosen from the type)
 * and parses the reply into a PatientInfo. The id pair is left null when mId is -1.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.consult.PatientAge;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class PatientProfileRequest3 extends AbstractPostRequest {

    private PatientAge mAge;
    private String mBirthday;
    private int mId;
    private String mName;
    private String mSex;
    private int mType;

    public PatientProfileRequest3(int id, String name, PatientAge age, String birthday, String sex, int type, OperationCallback callback) {
        super(callback);
        this.mId = id;
        this.mName = name;
        this.mAge = age;
        this.mBirthday = birthday;
        this.mType = type;
        this.mSex = sex;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/patient_profile/";
    }

    @Override
    protected final String[] getPostData() {
        // A null age is sent as an empty string; otherwise PatientAge.toString supplies the text.
        String ageString = this.mAge == null ? "" : this.mAge.toString();
        // With mId -1 both slots of the first pair are null. Type 3 gives the tag yuer_child, and
        // any other type, e.g. 1, gives yuer_parent.
        return new String[]{this.mId == -1 ? null : "id", this.mId == -1 ? null : String.valueOf(this.mId), "name", this.mName, "age", ageString, "birthday", this.mBirthday, "sex", this.mSex, "tag", this.mType == 3 ? "yuer_child" : "yuer_parent"};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        PatientInfo patient = new PatientInfo();
        try {
            // On a JSONException the same PatientInfo object is still wrapped and returned, so the
            // result never wraps null.
            patient.fromJSONObject(new JSONObject(resultContent));
            return new OperationResult(patient);
        } catch (JSONException e) {
            e.printStackTrace();
            return new OperationResult(patient);
        }
    }
}
