/*
 * JSON request body carrying one problem id under "problem_id".
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ProblemIdRequest extends JsonModel {
    @PrefBinding(key = "problem_id")
    public String mProblemId = "";
}
