/*
 * Extra flags for a problem, bound from its extra_info key; only the online-referral flag is held.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ProblemExtraInfo extends JsonModel {
    @PrefBinding(key = "is_online_referral")
    public boolean isOnlineReferral;

    public ProblemExtraInfo() {

    }
}
