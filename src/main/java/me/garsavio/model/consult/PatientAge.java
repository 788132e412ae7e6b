/*
 * Public age type string and integer value, bound to the keys type and value.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PatientAge extends JsonModel {
    @PrefBinding(key = "type")
    public String mAgeType;
    @PrefBinding(key = "value")
    public int mValue;
}
