/*
 * One public flag bound to is_online_referral, read by ProblemDetail.isOnlineReferral.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ExtraInfo extends JsonModel {

	@PrefBinding(key = "is_online_referral")
	public boolean isOnlineReferral;

}
