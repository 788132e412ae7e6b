/*
 * Serializable patient record whose eight fields are bound by PrefBinding and each have a getter
 * and a setter. COMMON, PARENT, KID and FAKE name the values 1 to 4 for the type field, which
 * starts at COMMON. Two ages coexist: a structured PatientAge under new_age and a plain string
 * under age, each with its own accessor pair.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PatientInfo extends JsonModel implements Serializable {

    /**
     * An explicit serialVersionUID, so Java serialization checks this number instead of one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 282329659973056938L;

    public static final int COMMON = 1;

    public static final int PARENT = 2;

    public static final int KID = 3;

    public static final int FAKE = 4;

    /**
     * Starts at -1 and keeps it until an id key is bound or setPatientId is called.
     */
    @PrefBinding(key = "id")
    private int mPatientId = -1;

    @PrefBinding(key = "new_age")
    private PatientAge mNewAge;

    @PrefBinding(key = "sex")
    private String mGender;

    @PrefBinding(key = "name")
    private String mPatientName;

    @PrefBinding(key = "age")
    private String mPatientAge;

    @PrefBinding(key = "birthday")
    private String mBirthday;

    @PrefBinding(key = "type")
    private int mInfoType = COMMON;

    /**
     * The annotation default and the field initializer both give false, and isIsSelected reads it
     * back.
     */
    @PrefBinding(defValue = "false", key = "selected")
    private boolean mIsSelected = false;

    public final PatientAge getAge() {
        return mNewAge;
    }

    public final String getBirthday() {
        return mBirthday;
    }

    public final String getGender() {
        return mGender;
    }

    public final int getInfoType() {
        return mInfoType;
    }

    public final String getPatientAge() {
        return mPatientAge;
    }

    public final int getPatientId() {
        return mPatientId;
    }

    public final String getPatientName() {
        return mPatientName;
    }

    public final boolean isIsSelected() {
        return mIsSelected;
    }

    public final void setAge(PatientAge value) {
        mNewAge = value;
    }

    public final void setBirthday(String value) {
        mBirthday = value;
    }

    public final void setGender(String value) {
        mGender = value;
    }

    public final void setInfoType(int value) {
        mInfoType = value;
    }

    public final void setIsSelected(boolean value) {
        mIsSelected = value;
    }

    public final void setPatientAge(String value) {
        mPatientAge = value;
    }

    public final void setPatientId(int value) {
        mPatientId = value;
    }

    public final void setPatientName(String value) {
        mPatientName = value;
    }
}
