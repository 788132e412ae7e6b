/*
 * Holds a department id and name, both strings, read through getters only. The class is also
 * marked Serializable with a fixed serialVersionUID.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class Department extends JsonModel implements Serializable {
    private static final long serialVersionUID = 4641923588067862029L;
    @PrefBinding(key = "id")
    private String mDepartmentId;
    @PrefBinding(key = "name")
    private String mDepartmentName;

    public final String getDepartmentId() {
        return mDepartmentId;
    }

    public final String getDepartmentName() {
        return mDepartmentName;
    }

}
