/*
 * Mutable hospital name and address strings, bound to the keys name and address, each with a
 * getter and a setter. The field names add a Hospital prefix that the keys lack.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class HospitalInfo extends JsonModel {

    @PrefBinding(key = "name")
    private String mHospitalName;

    @PrefBinding(key = "address")
    private String mHospitalAddr;

    public final String getHospitalAddr() {
        return mHospitalAddr;
    }

    public final String getHospitalName() {
        return mHospitalName;
    }

    public final void setHospitalAddr(String value) {
        mHospitalAddr = value;
    }

    public final void setHospitalName(String value) {
        mHospitalName = value;
    }
}
