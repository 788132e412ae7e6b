/*
 * Base doctor record holding id, name and title, with getters and setters. The class and its
 * methods are not final, so DoctorProfile can extend them, and its fields are private, so
 * subclasses reach them only through these methods.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class DoctorSummary extends JsonModel implements Serializable {

    private static final long serialVersionUID = 7525205033433296487L;

    @PrefBinding(key = "id")
    private String mDoctorId;

    @PrefBinding(key = "name")
    private String mDoctorName;

    @PrefBinding(key = "title")
    private String mDoctorTitle;

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getDoctorName() {
        return mDoctorName;
    }

    public String getDoctorTitle() {
        return mDoctorTitle;
    }

    public void setDoctorId(String doctorId) {
        mDoctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        mDoctorName = doctorName;
    }

    public void setDoctorTitle(String doctorTitle) {
        mDoctorTitle = doctorTitle;
    }
}
